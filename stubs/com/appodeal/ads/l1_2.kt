// Stand-in for the ad loader.
package com.appodeal.ads

class l1_2
