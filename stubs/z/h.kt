// Stand-in for a plain state holder.
package z

class h
