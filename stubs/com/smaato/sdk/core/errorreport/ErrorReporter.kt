// Stand-in for the SDK's error reporter.
package com.smaato.sdk.core.errorreport

import com.smaato.sdk.core.log.Logger

class ErrorReporter(@JvmField var logger: Logger = Logger())
