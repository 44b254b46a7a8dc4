/*
 * Registers this object with the SensorManager as the listener for the default ambient temperature
 * sensor and keeps the latest reading in lastTemperature. startSensorListener returns quietly when
 * the sensor service is missing and logs at INFO when the device has no such sensor. The sensor
 * framework then calls onSensorChanged for each new reading.
 */
package io.sentry.android.core

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import io.sentry.SentryLevel
import io.sentry.SentryOptions

/** Records ambient temperature readings while registered. */
class TempSensorBreadcrumbsIntegration(private val context: Context) : SensorEventListener {
    /**
     * Lock exposed to callers that start the listener; no code in this class synchronizes on it.
     */
    @JvmField val startLock = Any()
    /**
     * Not read here; the task runner in the tests skips registration when it is true.
     */
    @JvmField var isClosed = false
    /**
     * Null until the first event that has at least one value arrives.
     */
    @JvmField var lastTemperature: Float? = null

    fun startSensorListener(options: SentryOptions?) {
        val manager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager? ?: return
        val sensor = manager.getDefaultSensor(Sensor.TYPE_AMBIENT_TEMPERATURE)
        if (sensor == null) {
            options?.logger?.log(SentryLevel.INFO, "TYPE_AMBIENT_TEMPERATURE is not available.", null)
            return
        }
        manager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)
    }

    override fun onSensorChanged(event: SensorEvent) {
        // Events with an empty values array are ignored, so the previous reading is kept; only the
        // first value is stored.
        if (event.values.isNotEmpty()) lastTemperature = event.values[0]
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit
}
