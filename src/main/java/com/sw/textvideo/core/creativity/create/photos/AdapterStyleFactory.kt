/*
 * Creates a new CreativityTagStyleAdapter on each invoke, acting as a no-argument factory
 * function.
 */
package com.sw.textvideo.core.creativity.create.photos

import com.sw.textvideo.core.creativity.create.tag.CreativityTagStyleAdapter

internal object AdapterStyleFactory : Function0<CreativityTagStyleAdapter> {
    override fun invoke(): CreativityTagStyleAdapter {
        return CreativityTagStyleAdapter()
    }
}
