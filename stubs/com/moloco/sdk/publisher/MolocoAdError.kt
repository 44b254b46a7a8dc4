// Stand-in for the ad network's ad error.
package com.moloco.sdk.publisher

class MolocoAdError
