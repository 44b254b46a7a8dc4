// Stand-in for the error reporting service.
package com.moloco.sdk.internal.error

class b
