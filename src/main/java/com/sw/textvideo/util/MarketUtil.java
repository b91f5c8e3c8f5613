package com.sw.textvideo.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.sw.basiclib.utils.AppInfoUtils;
import com.sw.basiclib.utils.ChannelHelper;
import com.sw.basiclib.utils.InstallHelper;

import java.util.List;

public class MarketUtil {
	//各渠道商店的包名
	public static final String MARKET_PKG_NAME_MI = "com.xiaomi.market"; 
	public static final String MARKET_PKG_NAME_360 = "com.qihoo.appstore"; 
	public static final String MARKET_PKG_NAME_OPPO = "com.oppo.market"; 
    public static final String MARKET_PKG_NAME_OPPO2 = "com.heytap.market";
	public static final String MARKET_PKG_NAME_VIVO = "com.bbk.appstore";
	public static final String MARKET_PKG_NAME_HUAWEI = "com.huawei.appmarket";
	public static final String MARKET_PKG_NAME_HONOR = "com.hihonor.appmarket";
	public static final String MARKET_PKG_NAME_MEIZU = "com.meizu.mstore";
	public static final String MARKET_PKG_NAME_BAIDU = "com.baidu.appsearch";
	public static final String MARKET_PKG_NAME_YINGYONGBAO = "com.tencent.android.qqdownloader";
	public static final String MARKET_PKG_NAME_LIQU = "com.liqucn.android";
	public static final String MARKET_PKG_NAME_ANZHI = "cn.goapk.market";
	public static final String MARKET_PKG_NAME_SOUGOU = "com.sougou.androidtool";

	/**
	 * vivo 支持shichang内评论的最低商店版本
	 */
	private static final int MIN_VERSION_CODE = 5020;

	/**
	 * Instance method, unlike the others, so callers need a MarketUtil object. If no resolved
	 * activity matches the channel's store, it returns without starting anything; any exception,
	 * including a null channel reaching the switch, is printed and swallowed.
	 */
	public void goToMarket(Context context) {
		try {
			String channelId = ChannelHelper.getChannel();
			Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
			int vivoChannel = 0;
			// vivo mode needs both the vivo channel and an installed vivo store at version 5020 or
			// later; otherwise the plain details URI is used.
			if (TextUtils.equals("vivo", channelId) && isVivoStoreVersionEnough(context)) {
				vivoChannel = 1;
			}
			if (vivoChannel == 1) {
				uri = Uri.parse("market://details?id=" + context.getPackageName() + "&th_name=need_comment");
			}
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			// setPackage limits the query below to the vivo store's own activities; this intent is
			// only used for that query, and the launched one is rebuilt with NEW_TASK further
			// down.
			if (vivoChannel == 1) { // vivo的需要
				intent.setPackage(MARKET_PKG_NAME_VIVO);
			} else {
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			}
			List<ResolveInfo> resolveInfos = context.getPackageManager().queryIntentActivities(intent, 0);

			// Channel names map to indices, then indices to store packages; an unknown channel
			// leaves -1 and so keeps the default package. The "anzi" channel maps to the anzhi
			// store package.
			int market = -1;
			switch (channelId) {
				case "baidu":
					market = 0;
					break;
				case "huawei":
					market = 1;
					break;
				case "oppo":
					market = 2;
					break;
				case "qihu360":
					market = 3;
					break;
				case "vivo":
					market = 4;
					break;
				case "xiaomi":
					market = 5;
					break;
				case "anzi":
					market = 6;
					break;
				case "liqu":
					market = 7;
					break;
				case "sougou":
					market = 8;
					break;
				case "meizu":
					market = 9;
					break;
				case "honor":
					market = 10;
					break;
			}
			String pkgName = MARKET_PKG_NAME_YINGYONGBAO;
			switch (market) {
				case 0:
					pkgName = MARKET_PKG_NAME_BAIDU;
					break;
				case 1:
					pkgName = MARKET_PKG_NAME_HUAWEI;
					break;
				case 2:
					pkgName = MARKET_PKG_NAME_OPPO;
					break;
				case 3:
					pkgName = MARKET_PKG_NAME_360;
					break;
				case 4:
					pkgName = MARKET_PKG_NAME_VIVO;
					break;
				case 5:
					pkgName = MARKET_PKG_NAME_MI;
					break;
				case 6:
					pkgName = MARKET_PKG_NAME_ANZHI;
					break;
				case 7:
					pkgName = MARKET_PKG_NAME_LIQU;
					break;
				case 8:
					pkgName = MARKET_PKG_NAME_SOUGOU;
					break;
				case 9:
					pkgName = MARKET_PKG_NAME_MEIZU;
					break;
				case 10:
					pkgName = MARKET_PKG_NAME_HONOR;
					break;
			}

			if (TextUtils.isEmpty(pkgName)) {
				pkgName = MARKET_PKG_NAME_YINGYONGBAO;
			}
			// Walks resolved activities in the order the package manager returned them and
			// launches the first whose lowercased package equals the target, as an explicit
			// component so that activity is opened directly.
			if (resolveInfos.size() > 0) {
				Intent mIntent;
				for (int i = 0; i < resolveInfos.size(); i++) {
					ResolveInfo resolveInfo = resolveInfos.get(i);
					String packageName = resolveInfo.activityInfo.packageName;

					// For oppo both the older and newer store packages are accepted, whichever is
					// listed first; pkgName is not consulted.
					if (channelId.equals("oppo")) {
						// oppo兼容旧包名
						if (packageName.toLowerCase().equals(MARKET_PKG_NAME_OPPO)) {
							mIntent = new Intent(Intent.ACTION_VIEW, uri);
							mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							// A fresh intent with NEW_TASK is used so starting from a non-Activity
							// context works.
							mIntent.setComponent(new ComponentName(packageName, resolveInfo.activityInfo.name));
							context.startActivity(mIntent);
							return;
						}
						if (packageName.toLowerCase().equals(MARKET_PKG_NAME_OPPO2)) {
							mIntent = new Intent(Intent.ACTION_VIEW, uri);
							mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							mIntent.setComponent(new ComponentName(packageName, resolveInfo.activityInfo.name));
							context.startActivity(mIntent);
							return;
						}
					} else {
						//按渠道对应的商店包名判断
						if (packageName.toLowerCase().equals(pkgName)) {
							mIntent = new Intent(Intent.ACTION_VIEW, uri);
							mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							mIntent.setComponent(new ComponentName(packageName, resolveInfo.activityInfo.name));
							context.startActivity(mIntent);
							return;
						}
					}
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}


    /**
     * Runs the same channel-to-store matching as goToMarket, without the vivo parameters and
     * without launching, and returns true as soon as a matching store activity resolves. It
     * returns false when none matches or when any exception, such as a null channel, occurs.
     */
    public static boolean goToCheckMarket(Context context) {
		try {
			Uri uri = Uri.parse("market://details?id=" + AppInfoUtils.getPackageName(context));
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

			String channelId = ChannelHelper.getChannel();
			List<ResolveInfo> resolveInfos = context.getPackageManager().queryIntentActivities(intent, 0);

			int market = -1;
			switch (channelId) {
				case "baidu":
					market = 0;
					break;
				case "huawei":
					market = 1;
					break;
				case "oppo":
					market = 2;
					break;
				case "qihu360":
					market = 3;
					break;
				case "vivo":
					market = 4;
					break;
				case "xiaomi":
					market = 5;
					break;
				case "anzi":
					market = 6;
					break;
				case "liqu":
					market = 7;
					break;
				case "sougou":
					market = 8;
					break;
				case "meizu":
					market = 9;
					break;
				case "honor":
					market = 10;
					break;
			}
			String pkgName = MARKET_PKG_NAME_YINGYONGBAO;
			switch (market) {
				case 0:
					pkgName = MARKET_PKG_NAME_BAIDU;
					break;
				case 1:
					pkgName = MARKET_PKG_NAME_HUAWEI;
					break;
				case 2:
					pkgName = MARKET_PKG_NAME_OPPO;
					break;
				case 3:
					pkgName = MARKET_PKG_NAME_360;
					break;
				case 4:
					pkgName = MARKET_PKG_NAME_VIVO;
					break;
				case 5:
					pkgName = MARKET_PKG_NAME_MI;
					break;
				case 6:
					pkgName = MARKET_PKG_NAME_ANZHI;
					break;
				case 7:
					pkgName = MARKET_PKG_NAME_LIQU;
					break;
				case 8:
					pkgName = MARKET_PKG_NAME_SOUGOU;
					break;
				case 9:
					pkgName = MARKET_PKG_NAME_MEIZU;
					break;
				case 10:
					pkgName = MARKET_PKG_NAME_HONOR;
					break;
			}
			if (TextUtils.isEmpty(pkgName)) {
				pkgName = MARKET_PKG_NAME_YINGYONGBAO;
			}
			if (resolveInfos.size() > 0) {
				for (int i = 0; i < resolveInfos.size(); i++) {
					ResolveInfo resolveInfo = resolveInfos.get(i);
					String packageName = resolveInfo.activityInfo.packageName;
					if (channelId.equals("oppo")) {
						// oppo兼容旧包名
						if (packageName.toLowerCase().equals(MARKET_PKG_NAME_OPPO)) {
							return true;
						}
						if (packageName.toLowerCase().equals(MARKET_PKG_NAME_OPPO2)) {
							return true;
						}
					} else {
						//按渠道对应的商店包名判断
						if (packageName.toLowerCase().equals(pkgName)) {
							return true;
						}
					}
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		return false;
	}

	/**
	 * vivo 支持shichang内评论的最低商店版本
	 */
	public static boolean isVivoStoreVersionEnough(Context context) {
		// A store that is not installed or cannot be read yields -1, which fails the check; for
		// example, 5020 passes and 5019 does not.
		int versionCode = getVivoStoreVersionCode(context);
		if (versionCode != -1) {
			if (versionCode >= MIN_VERSION_CODE) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 返回-1表示没有安装商店或者获取版本号失败
	 *
	 * @param context 上下文
	 * @return versionCode
	 */
	public static int getVivoStoreVersionCode(Context context) {
		int versionCode = -1;
		// Stays -1 unless the vivo store is installed and its package info can be read; a
		// NameNotFoundException between the install check and the lookup also leaves -1.
		if (InstallHelper.isInstall(context, MARKET_PKG_NAME_VIVO)) {
			// vivo
			try {
				PackageInfo packageInfo = context.getPackageManager().getPackageInfo(MARKET_PKG_NAME_VIVO, 0);
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
					// From Android P the long version code carries the major version in its upper
					// 32 bits; the int cast keeps the lower 32, which hold the plain versionCode.
					versionCode = (int) packageInfo.getLongVersionCode();
				} else {
					versionCode = packageInfo.versionCode;
				}

			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
		}
		return versionCode;
	}
}
