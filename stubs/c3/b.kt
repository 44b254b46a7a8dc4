// Stand-in for the encoding exception.
package c3

class b(message: String) : java.io.IOException(message)
