// Stand-in for a shown ad unit.
package com.appodeal.ads

open class d3_2
