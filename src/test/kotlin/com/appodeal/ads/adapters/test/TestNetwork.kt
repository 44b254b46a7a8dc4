package com.appodeal.ads.adapters.test

// Found by name through com.appodeal.ads.utils.reflection.a_2.c("test").
class TestNetwork : com.appodeal.ads.AdNetwork("test", "1", "2")
