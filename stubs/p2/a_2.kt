// Stand-in for a time source handed to the scheduler.
package p2

class a_2
