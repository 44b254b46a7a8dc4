// Stand-in for the mediation SDK's impression revenue data.
package com.appodeal.ads.modules.common.internal.adunit

class ImpressionLevelData(@JvmField val revenue: Double?)
