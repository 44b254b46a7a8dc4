// Stand-in for the mediation SDK's banner formats.
package org.bidon.sdk.ads.banner

enum class BannerFormat { Banner, LeaderBoard, MRec, Adaptive }
