// Stand-in for the metrics event DAO.
package com.moloco.sdk.acm.db

import androidx.room.RoomDatabase

class i_2(@JvmField val a: RoomDatabase) {
    @JvmField val events = ArrayList<c_2>()
}
