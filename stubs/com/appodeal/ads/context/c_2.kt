// Stand-in for a sampling decision, an initializer provider and app info in one class.
package com.appodeal.ads.context

class c_2 : l2.b {
    @JvmField var sampled = false
    @JvmField var sampleRate: Double? = null
    @JvmField var profileSampled = false
    @JvmField var profileSampleRate: Double? = null
    @JvmField var sdkKey: String? = null
    @JvmField var packageName: String? = null
    @JvmField var versionName: String? = null
    @JvmField var googleApplicationId: String? = null
    private var providers: List<p9.a_2> = emptyList()

    constructor(sampled: Boolean, sampleRate: Double?, profileSampled: Boolean, profileSampleRate: Double?) {
        this.sampled = sampled
        this.sampleRate = sampleRate
        this.profileSampled = profileSampled
        this.profileSampleRate = profileSampleRate
    }

    constructor(a: p9.a_2, b: p9.a_2, c: p9.a_2, d: p9.a_2, kind: Int) {
        providers = listOf(a, b, c, d)
    }

    constructor(sdkKey: String, packageName: String, versionName: String?, googleApplicationId: String?) {
        this.sdkKey = sdkKey
        this.packageName = packageName
        this.versionName = versionName
        this.googleApplicationId = googleApplicationId
    }

    override fun get(): Any? = p2.h(providers.map { it.get() })
}
