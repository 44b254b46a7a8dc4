// Stand-in for the ad renderer's display error.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors

class a_2
