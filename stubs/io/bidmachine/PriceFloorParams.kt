// Stand-in for the ad SDK's price floor parameters.
package io.bidmachine

class PriceFloorParams {
    @JvmField val floors = ArrayList<Double>()
    fun addPriceFloor(price: Double) = apply { floors.add(price) }
}
