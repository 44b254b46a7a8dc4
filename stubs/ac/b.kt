// Stand-in for the consent SDK's logger.
package ac

object b {
    @JvmStatic
    fun j(message: String, throwable: Throwable?) {
        android.util.Log.d("Consent", message, throwable)
    }
}
