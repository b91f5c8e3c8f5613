/*
 * Collects the server base addresses and the endpoint paths the app requests, as string constants
 * on one singleton object. The three bases declared with var can be swapped at runtime. Each
 * endpoint is a relative path meant to be resolved against one of those bases when a Retrofit
 * client is built; RetrofitAigcUtils, for one, reads BASE_URL_AIGC. A group at the end holds
 * complete absolute URLs for pages, an image and JSON files that depend on no base. Values
 * declared const are inlined into callers at compile time, so only the var bases can change while
 * the app runs.
 */
package com.sw.textvideo.http

/**
 * A Kotlin object is created once, on first access. Its var fields are therefore state shared by
 * all code that reads them.
 */
object HttpConstant {

    /**
     * Private prefix for the account endpoints built below by concatenation. REVOKE_LOGOUT becomes
     * "app/revokeLogout", and GET_LOGOUT_ACCOUNT, LOGOUT_ACCOUNT and GET_VERSION_INFO are built
     * the same way. Because both operands are constants, the joined strings are still compile-time
     * constants, as const requires. Making this prefix a var would stop those declarations from
     * compiling.
     */
    private const val URL_APP = "app/"
    /**
     * Chat prefix used only by LOGOUT_ACCOUNT_RIGHT, which yields "chat/ai_character/logout". The
     * other chat paths spell "chat/" out literally, so changing this prefix does not move them.
     */
    private const val URL_CHAT = "chat/"

    /**
     * Main server base. It is a var so it can be reassigned at runtime, but a Retrofit instance
     * keeps the base URL it was built with. A new value therefore reaches only clients built
     * afterwards, which is the rebuild RetrofitAigcUtils.updateRetrofit performs for the AIGC
     * base. The trailing slash must stay: Retrofit rejects a base URL whose path does not end in a
     * slash, and the slash keeps the miniapp segment when relative paths are appended.
     */
    var BASE_URL = "https://www.appserver.example/miniapp/"
    /**
     * Starts with the same value as BASE_URL but is a separate variable, so reassigning one leaves
     * the other unchanged.
     */
    var BASE_URL_STREAM = "https://www.appserver.example/miniapp/"
    /**
     * Read by RetrofitAigcUtils when that object initialises and again in updateRetrofit. After
     * reassigning it, updateRetrofit must run before new services are created, or they keep the
     * old host.
     */
    var BASE_URL_AIGC = "https://aigc.appserver.example/"
    /**
     * Unlike the three bases above, this one is const. It cannot be reassigned at runtime, and its
     * value is copied into each place that references it.
     */
    const val BASE_EMERGENT_URL = "https://address.appserver.example/miniapp/"


    /**
     * Endpoint paths from here on are relative and have no leading slash, so resolving one keeps
     * the base path. A base ending in miniapp/ plus "chat/chatCheckStore" gives
     * miniapp/chat/chatCheckStore. A leading slash would instead replace the whole base path and
     * drop the miniapp segment. The first segment (chat/, app/, chatVip/, upload/, text/, video/,
     * userTemplate/) is part of the path itself; it is not chosen by which base is used.
     */
    const val CHAT_CHECK_STORE = "chat/chatCheckStore"

    //审核申述，提交日志
    const val SUBMIT_BACKUP_LOG = "chat/submitBackupLog"

    //上传，举报内容
    const val SUBMIT_REPORT = "chat/submitReport"

    //撤销注销账户
    const val REVOKE_LOGOUT = "$URL_APP" + "revokeLogout"

    //获取注销账户URL
    const val GET_LOGOUT_ACCOUNT = "$URL_APP" + "getLogoutAccount"

    //注销账户
    const val LOGOUT_ACCOUNT = "$URL_APP" + "logoutAccount"

    //注销账户--极速
    const val LOGOUT_ACCOUNT_RIGHT = "$URL_CHAT" + "ai_character/logout"

    //上传用户信息,得到token
    const val UPLOAD_GET_TOKEN = "upload/getToken"

    //上传图片和视频到服务器
    const val VERIFY_IMG_OR_VIDEO = "upload/uploadFile"

    //聊天引导
    const val UP_CHAT_GUIDE = "chat/upChatGuide"

    //检测账号
    const val CHECK_RISK = "app/checkDeviceNew"

    //登录
    const val LOGIN = "chat/loginByPoint"

    //获取会员价格列表
    const val GET_MEMBER_MONEY_LIST_NEW = "chatVip/listVipPriceByAppIdAndChannel"

    //微信下单
    const val CREATE_WX_ORDER_NEW = "chatVip/createWxOrder"

    //查询微信订单
    const val QUERY_WX_ORDER_NEW = "chatVip/queryWxOrder"

    //支付宝下单
    const val CREATE_ALI_PAY_ORDER_NEW = "chatVip/createAliPayOrder"

    //查询支付宝订单
    const val QUERY_ALI_PAY_ORDER_NEW = "chatVip/queryAlipayOrder"

    //积分列表
    const val GET_POINT_PRODUCTS = "chat/getPointProducts"

    //微信下单，用积分购买
    const val CREATE_WX_POINT_ORDER = "chat/createWxPointOrder"

    //查询微信订单，用积分购买
    const val QUERY_WX_POINT_ORDER = "chat/queryWxPointOrder"

    //支付宝下单，用积分购买
    const val CREATE_ALI_PAY_POINT_ORDER = "chat/createAliPayPointOrder"

    //查询支付宝订单，用积分购买
    const val QUERY_ALI_PAY_POINT_ORDER = "chat/queryAlipayPointOrder"

    //获取用户积分
    const val GET_USER_POINT = "chat/getUserPoint"

    //获取积分明细
    const val GET_POINT_LIST = "chat/getPointList"

    //AIGC，本地校对词汇
    const val CHECK_WORD = "text/checkWord"

    //AIGC,敏感词请求，官方词库
    const val VERIFY_WORD = "chat/verifyWord"

    //AIGC,敏感词请求，自定义词库
    const val VERIFY_IMG = "chat/verifyImg"

    //AIGC,敏感词请求，自定义词库
    const val AIGC_VERIFY_IMG = "chat/aigcVerifyImg"

    //AIGC,聊天配置
    const val SHOW_AD = "chat/getChatConfig"

    //AIGC，发送验证码
    const val SEND_CAPTCHA = "chat/sendCaptcha"

    //AIGC，上传聊天记录
    const val SEND_VIOLATION_INFO = "chat/sendViolationInfoNew"

    //获取点赞，有没有点过赞
    const val GET_CHAT_PRAISE = "chat/getChatPraise"

    //获取跑马灯
    const val GET_CHAT_MARQUEE = "chat/getChatMarquee"

    //获取点赞，有没有点过赞
    const val HAS_CHAT_PRAISE_RECORD = "chat/getModuleList"

    //增加试用次数，通过点赞
    const val ADD_TRY_COUNT_BY_PRAISE = "chat/updateModule"

    //获取剩余次数
    const val GET_LIMIT_COUNT = "chat/getLimitCount"

    //模板库ID
    const val AI_CREATE = "chat/stream/aiCreateHasId"

    //AI创作，条目集合
    const val GET_AI_CREATE_ITEMS = "chat/getAICreateItems"

    //AI创作，用户创作列表
    const val GET_USER_AI_CREATE_LISTS = "chat/getUserAICreateListsNew"

    //AI创作，删除创作
    const val DELETE_AI_CREATE = "chat/deleteAICreate"

    //AI创作，创作同款视频
    const val SET_AI_CREATE = "chat/createSameVideo"


    /** Draw 请求地址
     *
     */
    //AIGC,绘画风格集合
    const val GET_MJ_DRAW_STYLE = "chat/getDrawStyle"

    //AIGC,绘画标签
    const val GET_MJ_DRAW_STYLE_CHILD = "chat/getDrawStyleChild"

    //AIGC,图片反推提示词，官方接口
    const val GET_MJ_DRAW_DESC_CONTENT = "chat/getPicToArticleInfo"

    //AIGC,图片反推提示词，官方接口，通过id获取
    const val GET_MJ_DRAW_DESC_CONTENT_ID = "chat/getArticleInfoById"

    //AIGC,绘画
    const val GET_MJ_DRAW_SEND = "chat/aiDraw4ByPoint"

    //AIGC,查询绘画结果
    const val GET_MJ_DRAW_SEND_RESULT = "chat/queryAiDraw4Info"

    //腾讯-AI绘图
    const val TENCENT_AI_DRAW = "chat/tencentAiDrawByPoint"

    //腾讯-AI绘图风格
    const val GET_TENCENT_AI_DRAW_STYLE = "chat/getAiDrawStyles"

    //腾讯-AI绘图灵感
    const val GET_TENCENT_AI_DRAW_WORDS = "chat/getAiDrawWords"

    //腾讯-AI绘图热点词
    const val GET_TENCENT_AI_DRAW_HOT_WORD = "chat/getAiDrawHotWords"

    //腾讯-AI绘图列表
    const val GET_TENCENT_AI_DRAW_INFO = "chat/getUserTencentAiDrawList"

    //腾讯-AI绘图列表,通过ID
    const val GET_TENCENT_AI_DRAW_INFO_BY_ID = "chat/getTencentAiDrawInfo"

    //腾讯-图生图
    const val TENCENT_IMG_TO_IMG = "chat/tencentImgToImg"

    //腾讯-图生图列表
    const val GET_USER_TENCENT_IMG_TO_IMG_LIST = "chat/getUserTencentImgToImgList"

    //腾讯-图生图标签列表
    const val GET_IMG_TO_IMG_STYLES = "chat/getImgToImgStyles"

    //腾讯-图生图标签列表，包含所有参数
    const val GET_IMG_TO_IMG_INFO = "chat/getImgToImgInfo"

    //AIGC,最新绘画列表
    const val GET_MJ_DRAW_RECORD_LIST = "chat/getAiDraw4InfoPage"

    //AIGC,删除绘画一条记录
    const val DELETE_MJ_DRAW_RECORD = "chat/deleteMjRecordById"

    //AIGC,删除绘画所有记录
    const val DELETE_MJ_DRAW_RECORD_ALL = "chat/deleteMjRecordByUserId"

    //AIGC,删除AI绘画一条记录
    const val DELETE_AI_DRAW_RECORD = "chat/deleteAIDrawRecord"

    //AIGC,删除AI绘画所有记录
    const val DELETE_AI_DRAW_RECORD_ALL = "chat/deleteAIDrawRecordAll"

    //AIGC,删除图生图所有记录
    const val DELETE_IMG_TO_IMG_RECORD_ALL = "chat/deleteImgToImgRecordAll"

    //AIGC,删除图生图一条记录
    const val DELETE_IMG_TO_IMG_RECORD = "chat/deleteImgToImgRecord"

    //AIGC,查询绘画信息
    const val QUERY_AI_DRAW3_INFO = "chat/queryAiDraw3Info"

    //AIGC,绘画
    const val GET_DALLE_DRAW_SEND = "chat/aiDraw3ByPoint"

    //AIGC,最新绘画列表
    const val GET_DALLE_DRAW_RECORD_LIST = "chat/getAiDraw3InfoPage"

    //AIGC,删除绘画一条记录
    const val DELETE_DALLE_DRAW_RECORD = "chat/deleteChatDallRecordById"

    //AIGC,删除绘画所有记录
    const val DELETE_DALLE_DRAW_RECORD_ALL = "chat/deleteChatDallRecordByUserId"


    /** LORA 请求地址
     *
     */
    //AIGC绘画，模型训练列表
    const val GET_MODEL_TRAIN_PAGE = "chat/getModelRecord"

    //AIGC绘画，删除模型训练
    const val DELETE_MODEL_RECORD = "chat/deleteModelRecord"

    //AIGC绘画，模板集合
    const val GET_MODEL_PIC = "chat/getModelPic"

    //AIGC绘画，模板type集合对应类型
    const val GET_MODEL_PIC_CHILD = "chat/getModelPicChild"

    //APP 版本信息 get请求
    const val GET_VERSION_INFO = "$URL_APP" + "getVersionInfo"


    /** Video 请求地址
     *
     */
    //AIGC.视频导致,标签集合
    const val GET_VIDEO_STYLES = "chat/getVideoStyles"

    //AIGC.视频导致,发音集合
    const val GET_VIDEO_VOICES = "chat/getVideoVoices"

    //AIGC.视频导致,音乐集合
    const val GET_VIDEO_BGMS = "chat/getVideoBgms"

    //AIGC.视频导致,案例集合
    const val GET_VIDEO_Cases = "chat/getVideoCases"

    //AIGC.视频导致,案例详情集合
    const val GET_VIDEO_EXAMPLES = "chat/getVideoExamples"

    //AIGC.视频保存基本案例
    const val SAVE_VIDEO_INFO = "chat/saveVideoInfo"

    //AIGC.视频保存内容段落
    const val SAVE_VIDEO_CONTENT_SECTIONS = "chat/saveVideoContentSections"

    //AIGC.视频删除信息
    const val DELETE_VIDEO_INFO_BY_ID = "chat/deleteVideoInfoById"

    //AIGC.视频查询信息
    const val QUERY_VIDEO_INFO_BY_ID = "chat/queryVideoInfoById"

    //AIGC.视频查询历史记录
    const val QUERY_VIDEO_LIST = "chat/queryVideoList"


    /** Face 请求地址
     *
     */
    //AIGC.换脸上传底图
    const val FACE_FUSION = "chat/faceFusionByPoint"

    //AIGC.换脸查询列表
    const val QUERY_FACE_FUSION_LIST = "chat/queryFaceFusionList"

    //AIGC.换脸查询一条信息
    const val QUERY_FACE_FUSION = "chat/queryFaceFusion"

    //AIGC.换脸删除一条信息
    const val DELETE_FACE_FUSION = "chat/deleteFaceFusion"

    //AIGC.视频换脸模板
    const val GET_FACE_VIDEO_FUSION_TEMPLATE = "chat/getFaceVideoFusionTemplate"

    //AIGC.视频换脸类型
    const val GET_FACE_VIDEO_FUSION_TYPE = "chat/getFaceVideoFusionType"


    //GIF广场标签
    //动态图页面，标签
    const val GET_DRAW_SQUARE_TYPE = "chat/getInspiralClassInfo"

    //动态图页面，根据Id，获取动态图列表
    const val GET_DRAW_SQUARE_LIST = "chat/getInspiralClassById"

    //AIGC,查询结果
    const val GET_AIGC_IMAGE_RESULT = "chat/getAigcImagesResult"

    //AIGC,查询结果，用户Id
    const val GET_AIGC_IMAGES_RESULT_BY_USER_ID = "chat/getAigcImagesResultByUserId"

    //AIGC,提交图片
    const val DO_AIGC_IMAGES = "chat/doAigcImagesByPoint"

    //AIGC,提交文字
    const val DO_AIGC_IMAGE_CREATE = "chat/doAigcImageCreateByPoint"

    //AIGC,获取绘画所有结果集合
    const val GET_ALL_PAINT_RECORD = "chat/getAllImagesResultByUserId"

    //获取用户等级经验,aigc接口
    const val getUserLevelURL = "chat/getUserLevel"

    //获取，AIGC灵感碰撞页面绘画模式排序
    const val GET_PAINT_TAB_ORDER = "chat/getDrawListConfig"

    //获取，AIGC灵感碰撞积分配置
    const val PAINT_CONFIG_NUM = "chat/getIntegralConfig"




    /** AI视频创作接口
     *
     */

    //AI视频创作 - 根据类别获取功能模块
    const val GET_FEATURE_MODULE_BY_ID = "video/listFeatureModuleByCategoryId"

    //AI视频创作 - 根据功能模块ID获取标签
    const val LIST_FEATURE_TAG_BY_MODULE_ID = "video/listFeatureTagByModuleId"

    //AI视频创作 - 根据功能模块获取对应模板
    const val LIST_TEMPLATE_BY_FEATURE_MODULE_ID = "video/listTemplateByFeatureModuleId"

    //AI视频创作 - 根据功能模块类型获取模板
    const val LIST_TEMPLATE_BY_FEATURE_TYPE = "video/listTemplateByFeatureType"

    //AI视频创作 - 根据类别ID获取模板
    const val GET_LIST_TEMPLATE_BY_CATEGORY_ID = "video/listTemplateByCategoryId"

    //AI视频创作 - 根据标签ID择优模块及输入描述获取对应视频
    const val LIST_TEMPLATE_BY_TAG_ID = "video/listTemplateByTagId"

    //AI视频创作 - 根据模块ID和用户输入描述获取对应视频
    const val GET_GENERAL_VIDEO_BY_TEXT = "video/generalVideoByText"

    //AI视频创作 - 根据短剧类型ID和用户输入描述获取视频
    const val GET_GENERAL_VIDEO_BY_TEXT_SHORT = "video/generalVideoByShortDrama"

    //AI视频创作 - 根据特效模块ID和用户输入获取视频
    const val GET_GENERAL_VIDEO_SPECIAL = "video/generalVideoBySpecialEffects"

    //AI视频创作 - 根据模板ID，用户输入描述，用户上传首图获取视频
    const val GET_GENERAL_VIDEO_BY_FIRST_IMG = "video/generalVideoByFirstImg"

    //AI视频创作 - 根据模板Id，用户输入描述，用户首 + 尾图获取视频
    const val GET_GENERAL_VIDEO_BY_FIRST_LAST_IMG = "video/generalVideoByFirstLastImg"

    //AI视频创作 - 根据模板Id，用户输入描述，用户多图获取视频
    const val GET_GENERAL_VIDEO_BY_MULTIPLE_IMG = "video/generalVideoByMultipleImg"

    //AI视频创作 - 查询用户统计各类型发布视频
    const val GET_COUNT_USER_VIDEO = "video/countUserVideo"

    //AI视频创作 - 根据类别获取用户视频
    const val GET_LIST_MY_VIDEO_BY_MODULE_ID = "video/listMyVideoByModuleId"

    //AI视频创作 - 获取视频类型数据
    const val GET_MY_VIDEO_MODULES = "video/getMyVideoModules"

    //AI视频创作 - 删除视频
    const val DELETE_VIDEO_PERSONAL = "video/deleteVideo"

    //AI视频创作 - 修改视频标题
    const val MODIFY_VIDEO_TITLE = "video/modifyVideoTitle"

    //AI视频创作 - 删除视频
    const val DELETE_MINE_VIDEO_BY_ID = "video/deleteMiniVideoByIds"

    //AI视频创作 - 获取视频下载地址
    const val GET_MINI_VIDEO_DOWN_LOAD_URL = "video/getMiniVideoDownloadUrl"

    //AI视频创作 - 添加创作模板
    const val JOIN_CREATION = "video/joinCreation"

    //AI视频创作 - 获取小程序基本配置
    const val GET_MINE_VIDEO_BASE_CONFIG = "video/getMiniVideoBaseConfig"

    //AI视频创作 - 获取自己添加的模板
    const val LIST_AVAILABLE_USER_TEMPLATE = "userTemplate/listAvailableUserTemplate"

    //AI视频创作 - 添加自己添加的模板
    const val ADD_USER_TEMPLATE = "userTemplate/addUserTemplate"

    //AI视频创作 - 根据模版ID获取模块Id
    const val GET_MODULE_ID_BY_TEMPLATE_ID = "video/getModuleIdByTemplateId"

    //AI视频创作 - 复制动作生成视频
    const val GENERAL_VIDEO_BY_COPY_MOVEMENT = "video/generalVideoByCopyMovement"

    //AI视频创作 - 获取小程序添加模板上传素材说明
    const val GET_RANDOM_TIP = "video/getRandomTip"

    //AI视频创作 - 获取类别及功能模块
    const val GET_LIST_CATEGORY_FEATURE_MODULE = "video/listCategory4FeatureModule"

    //AI视频创作 - 获取创作视频积分
    const val GET_CREATE_VIDEO_POINT = "video/getCreateVideoPoint"

    //AI视频创作 - 获取首页顶部模块
    const val GET_HOME_PAGE_TOP_MODULES = "video/getHomePageTopModules"

    //AI视频创作 - 获取所有功能模块
    const val GET_LIST_ALL_FEATURE_MODULE = "video/listAllFeatureModule"

    //AI视频创作 - 获取类别及模板
    const val GET_LIST_CATEGORY4_TEMPLATE = "video/listCategory4template"

    //AI视频创作 - 智能优化
    const val INTELLIGENT_OPTIMIZATION = "text/optimizeTip"


    /**
     * From here on the constants are complete absolute URLs rather than relative paths. They are
     * never joined to a base, so reassigning BASE_URL or the other var bases does not affect them.
     * If one were handed to Retrofit as a path, its own scheme and host would replace the base
     * entirely.
     */
    const val URL_ICP = "https://beian.miit.gov.cn"



    /**
     * Default head image at a fixed address on a static host that none of the API bases point to.
     */
    const val URL_ALL_DEFAULT_HEAD = "http://www.staticsite.example/static/head/head.png"




    /**
     * This file, CHANNEL_WORD_JSON and WORD_REPLY sit in one directory on a host separate from
     * every API base. They are fetched by full URL and stay where they are when the bases change.
     */
    const val  WORD_JSON = "https://www.wordcdn.example/static/word/rsaWord.json"

    const val  CHANNEL_WORD_JSON = "https://www.wordcdn.example/static/word/channelRsaWord.json"

    const val  WORD_REPLY = "https://www.wordcdn.example/static/word/reply.json"


    /**
     * Static HTML page on the same host as the default head image. It is fixed at compile time
     * like the other absolute URLs.
     */
    const val URL_USER_AGREEMENT = "http://www.staticsite.example/static/html/video_yhxy.html"

    /**
     * This page lives under an aigc path on the static host rather than on BASE_URL_AIGC, so
     * updateRetrofit does not affect it.
     */
    const val VIP_SCORE_DESC_INFO = "http://www.staticsite.example/aigc/price_tip.html"


}
