/*
 * Holds a list of VIP plan items as plain mutable fields, which are filled either one by one or
 * through the full constructor.
 */
package com.sw.textvideo.core.vip.bean

class VIPBean {
	var list : MutableList<Item> ?= null
	class Item{
		var id : Int = 0
		var title : String ?= null
		var money : Float = 0F
		var oldMoney : Float = 0F
		var dayMoney : String ?= null
		var channel : String = ""
		var appId : Int = 0
		var point : Int = 0
		var select : Boolean = false
		/**
		 * The default of 2 makes VipAdapter show its fallback tip label.
		 */
		var tipType : Int = 2
		var imgUrl : String = ""

		constructor()
		constructor(
			id: Int,
			title: String?,
			money: Float,
			oldMoney: Float,
			dayMoney: String?,
			channel: String,
			appId: Int,
			userPoint: Int,
			select: Boolean,
			tipType: Int
		) {
			this.id = id
			this.title = title
			this.money = money
			this.oldMoney = oldMoney
			this.dayMoney = dayMoney
			this.channel = channel
			this.appId = appId
			// The userPoint argument is stored in point; imgUrl is not set here and keeps its
			// empty default.
			this.point = userPoint
			this.select = select
			this.tipType = tipType
		}

	}


}
