/*
 * No-op singleton: invoke accepts nothing, returns Unit and performs no work.
 */
package com.sw.textvideo.core.creativity.create

/*no op*/
internal object GeneralVideoByMultipleImgNoOp : () -> Unit {

  override fun invoke() {
  }

}
