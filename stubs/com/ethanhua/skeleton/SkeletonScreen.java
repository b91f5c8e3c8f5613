// Stand-in for Skeleton's SkeletonScreen (com.ethanhua:skeleton; not served).
package com.ethanhua.skeleton;

public interface SkeletonScreen {
    void show();

    void hide();
}
