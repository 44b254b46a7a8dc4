// Stand-in for a shown ad object.
package com.appodeal.ads

open class d5_2
