// Stand-in for the VAST event tracker.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

class l2_2
