// Stand-in for the connectivity service.
package com.moloco.sdk.internal.services

class x_2
