// Stand-in for the SDK's log domains.
package com.smaato.sdk.core.log

enum class LogDomain { UNIFIED_BIDDING }
