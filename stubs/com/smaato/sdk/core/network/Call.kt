// Stand-in for the SDK's network call handle.
package com.smaato.sdk.core.network

interface Call
