// Stand-in for the mediation SDK's show errors.
package com.appodeal.ads

sealed class ShowError {
    sealed class NetworkShowError : ShowError() {
        class ErrorOnCallback(@JvmField val message: String?, @JvmField val code: Any?) : NetworkShowError()
    }
}
