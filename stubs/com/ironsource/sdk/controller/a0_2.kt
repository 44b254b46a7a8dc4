// Stand-in for the block that reads the stored events.
package com.ironsource.sdk.controller

import com.moloco.sdk.acm.db.i_2

class a0_2(private val dao: i_2, private val id: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? = ArrayList(dao.events)
}
