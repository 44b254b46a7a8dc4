// Stand-in for the replay data; its entries are its JSON fields.
package io.sentry.protocol

class t_2 : HashMap<String, Any?>()
