package com.sw.textvideo.config;

/**
 * The app variants built from this code; MyApplication.initApp picks one by package name.
 */
public enum APP {
    SaraTextToVideo,        // com.gyb.sara
    AIYiJianTuiWen,         // com.xmsw.aitw
    SoraTextToVideo,        // com.cx.sora
    AIDuanJuTuiGuangHelper, // com.gxyh.aidjtg
    AITextToVideo           // com.swai.omnisp
}
