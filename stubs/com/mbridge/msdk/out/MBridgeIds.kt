// Stand-in for the ad network's placement ids.
package com.mbridge.msdk.out

class MBridgeIds
