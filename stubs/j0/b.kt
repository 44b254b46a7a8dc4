// Stand-in for a stored value.
package j0

class b
