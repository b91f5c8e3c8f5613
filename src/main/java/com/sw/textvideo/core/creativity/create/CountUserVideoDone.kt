/*
 * Holds a no-argument function value that does nothing.
 */
package com.sw.textvideo.core.creativity.create

val CountUserVideoDone = fun (){

}
