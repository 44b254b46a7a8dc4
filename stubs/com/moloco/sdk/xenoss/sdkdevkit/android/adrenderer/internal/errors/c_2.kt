// Stand-in for the ad renderer's internal error.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors

class c_2
