// Stand-in for the ad network's bid.
package com.moloco.sdk.internal.ortb.model

class d
