// Stand-in for the event contexts; its entries are its JSON fields.
package io.sentry.protocol

import java.util.concurrent.ConcurrentHashMap

class c_2 : ConcurrentHashMap<String, Any>()
