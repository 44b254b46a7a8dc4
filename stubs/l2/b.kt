// Stand-in for the factory interface, a provider.
package l2

interface b : p9.a_2
