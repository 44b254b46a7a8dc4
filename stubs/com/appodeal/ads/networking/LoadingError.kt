// Stand-in for the mediation SDK's load errors.
package com.appodeal.ads.networking

enum class LoadingError { IncorrectAdunit, TimeoutError, RequestVerificationFailed, NoFill, InternalError, RequestError, ShowFailed }
