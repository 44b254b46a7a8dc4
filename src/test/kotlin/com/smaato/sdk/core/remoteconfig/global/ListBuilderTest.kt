/*
 * Checks that ValueHolder, built with an Int, collects single items and spreads of arrays,
 * collections, iterables and iterators into its delegate list in call order, and skips null. A
 * String given to addSpread throws UnsupportedOperationException.
 */
package com.smaato.sdk.core.remoteconfig.global

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ListBuilderTest {
    @Test
    fun addsItemsAndSpreadsEverySupportedSource() {
        val holder = ValueHolder(4)
        val iterator = listOf("e", "f").iterator()
        holder.addItem("a")
        holder.addSpread(arrayOf("b"))
        holder.addSpread(listOf("c"))
        holder.addSpread(sequenceOf("d").asIterable())
        holder.addSpread(iterator)
        holder.addSpread(null)
        assertEquals(listOf("a", "b", "c", "d", "e", "f"), holder.delegate)
        // Spreading an iterator consumes it fully.
        assertFalse(iterator.hasNext())
    }

    @Test(expected = UnsupportedOperationException::class)
    fun stringSpreadThrows() {
        ValueHolder(1).addSpread("abc")
    }
}
