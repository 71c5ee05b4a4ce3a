/*
 * Holds the details of an order that is in progress, plus its list of order-detail records, and
 * moves them between Android components as a Parcelable. The outer class has only a protected
 * Parcel constructor, so outside this file instances come from CREATOR or from code that fills
 * fields without calling a constructor; setters then overwrite single values. The protected
 * constructor and writeToParcel share one fixed field order and must change together. Each
 * OrdersDetailsListBean parcels only its scalar fields, so its nested time beans, fee items and
 * strategyBase come back null after a Parcel round trip. The plain time and fee beans are not
 * Parcelable.
 */
package com.rennedex.jingkaicar.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Describe:获取进行中的订单信息
 */

public  class GetCurrentOrdersResponse implements Parcelable {

	/**
	 * Fields are listed in declaration order, which is not the Parcel order: orderDurationMinute
	 * is declared before speed but travels after it. Use the constructor and writeToParcel, not
	 * this list, as the reference for the wire layout.
	 */
	private String accState;
	private double returnCarDistance;
	private double soc;
	private int refundOrderDay;
	private double refundOrderFee;
	private String carId;
	private double latitude;
	/**
	 * timeRemaining is the only long field here, so it is read and written with
	 * readLong/writeLong; switching it to int on one side alone would shift every later value by
	 * four bytes.
	 */
	private long timeRemaining;
	private int orderDurationHour;
	private String ordersNo;
	private String dotName;
	private double currentFee;
	private double longitude;
	private String dotAddress;
	private double dotLat;
	/**
	 * Parcel has no boolean primitive on this path, so this flag and canRenew travel as one byte
	 * each.
	 */
	private boolean isLongRentOrder;
	private double km;
	private boolean canRenew;
	private String levelName;
	private double dotLng;
	private int openDoorDistance;
	private String plateNumber;
	private String vehicleModelName;
	private String blueToothName;
	private String dotId;
	private String ordersId;
	private String ordersTime;
	private String carImg;
	private int orderDurationDay;
	private double usingKm;
	private double closeDoorDistance;
	private double orderDurationMinute;
	private String speed;
	/**
	 * The only nested structure the outer class parcels; its elements use
	 * OrdersDetailsListBean.CREATOR and so lose their own nested objects in transit.
	 */
	private List<OrdersDetailsListBean> ordersDetailsList;

	/**
	 * Rebuilds the object by reading values in exactly the order writeToParcel wrote them. Parcel
	 * carries no field names, so reading one value out of place makes every following read land on
	 * the wrong bytes and yields wrong numbers or strings. Because this is the class's only
	 * declared constructor, Java supplies no no-argument constructor.
	 */
	protected GetCurrentOrdersResponse(Parcel in) {
		accState = in.readString();
		returnCarDistance = in.readDouble();
		soc = in.readDouble();
		refundOrderDay = in.readInt();
		refundOrderFee = in.readDouble();
		carId = in.readString();
		latitude = in.readDouble();
		timeRemaining = in.readLong();
		orderDurationHour = in.readInt();
		ordersNo = in.readString();
		dotName = in.readString();
		currentFee = in.readDouble();
		longitude = in.readDouble();
		dotAddress = in.readString();
		dotLat = in.readDouble();
		// Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0, so true becomes
		// 1, which is read back as true.
		isLongRentOrder = in.readByte() != 0;
		km = in.readDouble();
		canRenew = in.readByte() != 0;
		levelName = in.readString();
		dotLng = in.readDouble();
		openDoorDistance = in.readInt();
		plateNumber = in.readString();
		vehicleModelName = in.readString();
		blueToothName = in.readString();
		dotId = in.readString();
		ordersId = in.readString();
		ordersTime = in.readString();
		carImg = in.readString();
		orderDurationDay = in.readInt();
		usingKm = in.readDouble();
		closeDoorDistance = in.readDouble();
		// speed is read before orderDurationMinute to mirror writeToParcel, which writes them in
		// that same order even though they are declared the other way round.
		speed = in.readString();
		orderDurationMinute = in.readDouble();
		// Read last because writeToParcel writes the list last. A list written as null by
		// writeTypedList is read back here as null rather than as an empty list, and each element
		// is rebuilt through the nested CREATOR.
		ordersDetailsList = in.createTypedArrayList(OrdersDetailsListBean.CREATOR);
	}

	/**
	 * Writes every field of the outer class in the same sequence the Parcel constructor reads.
	 * When a field is added, it must be written and read at the same position in both methods, or
	 * all later values will be misread.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(accState);
		dest.writeDouble(returnCarDistance);
		dest.writeDouble(soc);
		dest.writeInt(refundOrderDay);
		dest.writeDouble(refundOrderFee);
		dest.writeString(carId);
		dest.writeDouble(latitude);
		dest.writeLong(timeRemaining);
		dest.writeInt(orderDurationHour);
		dest.writeString(ordersNo);
		dest.writeString(dotName);
		dest.writeDouble(currentFee);
		dest.writeDouble(longitude);
		dest.writeString(dotAddress);
		dest.writeDouble(dotLat);
		// Encodes true as 1 and false as 0, which the constructor decodes with a nonzero test.
		dest.writeByte((byte) (isLongRentOrder ? 1 : 0));
		dest.writeDouble(km);
		dest.writeByte((byte) (canRenew ? 1 : 0));
		dest.writeString(levelName);
		dest.writeDouble(dotLng);
		dest.writeInt(openDoorDistance);
		dest.writeString(plateNumber);
		dest.writeString(vehicleModelName);
		dest.writeString(blueToothName);
		dest.writeString(dotId);
		dest.writeString(ordersId);
		dest.writeString(ordersTime);
		dest.writeString(carImg);
		dest.writeInt(orderDurationDay);
		dest.writeDouble(usingKm);
		dest.writeDouble(closeDoorDistance);
		// speed goes out before orderDurationMinute; this position has to match the read order in
		// the constructor.
		dest.writeString(speed);
		dest.writeDouble(orderDurationMinute);
		// writeTypedList calls each element's writeToParcel, so only the scalar fields of every
		// detail record are written out.
		dest.writeTypedList(ordersDetailsList);
	}

	/**
	 * Returning 0 means no contents are flagged as needing special handling such as file
	 * descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

    /**
     * Android finds this static field by name when it unmarshals the type, so the field must stay
     * public, static and named CREATOR. createFromParcel delegates to the protected constructor.
     */
    public static final Creator<GetCurrentOrdersResponse> CREATOR = new Creator<GetCurrentOrdersResponse>() {
        @Override
        public GetCurrentOrdersResponse createFromParcel(Parcel in) {
            return new GetCurrentOrdersResponse(in);
        }

        // Allocates an array of the requested size whose slots are all null; Parcel fills them
        // afterwards.
        @Override
        public GetCurrentOrdersResponse[] newArray(int size) {
            return new GetCurrentOrdersResponse[size];
        }
    };

    /**
     * Getters return the stored values directly and do no conversion or checks, so a String field
     * that was never set or was parcelled as null comes back as null.
     */
    public String getAccState() {
		return accState;
	}

	public double getReturnCarDistance() {
		return returnCarDistance;
	}

	public double getSoc() {
		return soc;
	}

	public String getCarId() {
		return carId;
	}

	public double getLatitude() {
		return latitude;
	}

	public long getTimeRemaining() {
		return timeRemaining;
	}

	public int getOrderDurationHour() {
		return orderDurationHour;
	}

	public String getOrdersNo() {
		return ordersNo;
	}

	public String getDotName() {
		return dotName;
	}

	public double getCurrentFee() {
		return currentFee;
	}

	public double getLongitude() {
		return longitude;
	}

	public String getDotAddress() {
		return dotAddress;
	}

	public double getDotLat() {
		return dotLat;
	}

	public boolean isLongRentOrder() {
		return isLongRentOrder;
	}

	public double getKm() {
		return km;
	}

	public boolean isCanRenew() {
		return canRenew;
	}

	public String getLevelName() {
		return levelName;
	}

	public double getDotLng() {
		return dotLng;
	}

	public int getOpenDoorDistance() {
		return openDoorDistance;
	}

	public String getPlateNumber() {
		return plateNumber;
	}

	public String getVehicleModelName() {
		return vehicleModelName;
	}

	public String getBlueToothName() {
		return blueToothName;
	}

	public String getDotId() {
		return dotId;
	}

	public String getOrdersId() {
		return ordersId;
	}

	public String getOrdersTime() {
		return ordersTime;
	}

	public String getCarImg() {
		return carImg;
	}

	public int getOrderDurationDay() {
		return orderDurationDay;
	}

	public double getUsingKm() {
		return usingKm;
	}

	public double getCloseDoorDistance() {
		return closeDoorDistance;
	}

	public String getSpeed() {
		return speed;
	}

	/**
	 * Returns the stored list reference itself, so a caller that changes the returned list also
	 * changes this object's contents.
	 */
	public List<OrdersDetailsListBean> getOrdersDetailsList() {
		return ordersDetailsList;
	}

	public int getRefundOrderDay() {
		return refundOrderDay;
	}

	public double getRefundOrderFee() {
		return refundOrderFee;
	}

	/**
	 * Setters replace single fields with no validation; nothing here keeps related values, such as
	 * the coordinates or the duration parts, consistent with each other.
	 */
	public void setAccState(String accState) {
		this.accState = accState;
	}

	public void setReturnCarDistance(double returnCarDistance) {
		this.returnCarDistance = returnCarDistance;
	}

	public void setSoc(double soc) {
		this.soc = soc;
	}

	public void setCarId(String carId) {
		this.carId = carId;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public void setTimeRemaining(long timeRemaining) {
		this.timeRemaining = timeRemaining;
	}

	public void setOrderDurationHour(int orderDurationHour) {
		this.orderDurationHour = orderDurationHour;
	}

	public void setOrdersNo(String ordersNo) {
		this.ordersNo = ordersNo;
	}

	public void setDotName(String dotName) {
		this.dotName = dotName;
	}

	public void setCurrentFee(double currentFee) {
		this.currentFee = currentFee;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public void setDotAddress(String dotAddress) {
		this.dotAddress = dotAddress;
	}

	public void setDotLat(double dotLat) {
		this.dotLat = dotLat;
	}

	/**
	 * Assigns to the isLongRentOrder field, which isLongRentOrder() returns and which is parcelled
	 * as a byte.
	 */
	public void setLongRentOrder(boolean longRentOrder) {
		isLongRentOrder = longRentOrder;
	}

	public void setKm(double km) {
		this.km = km;
	}

	public void setCanRenew(boolean canRenew) {
		this.canRenew = canRenew;
	}

	public void setLevelName(String levelName) {
		this.levelName = levelName;
	}

	public void setDotLng(double dotLng) {
		this.dotLng = dotLng;
	}

	public void setOpenDoorDistance(int openDoorDistance) {
		this.openDoorDistance = openDoorDistance;
	}

	public void setPlateNumber(String plateNumber) {
		this.plateNumber = plateNumber;
	}

	public void setVehicleModelName(String vehicleModelName) {
		this.vehicleModelName = vehicleModelName;
	}

	public void setBlueToothName(String blueToothName) {
		this.blueToothName = blueToothName;
	}

	public void setDotId(String dotId) {
		this.dotId = dotId;
	}

	public void setOrdersId(String ordersId) {
		this.ordersId = ordersId;
	}

	public void setOrdersTime(String ordersTime) {
		this.ordersTime = ordersTime;
	}

	public void setCarImg(String carImg) {
		this.carImg = carImg;
	}

	public void setOrderDurationDay(int orderDurationDay) {
		this.orderDurationDay = orderDurationDay;
	}

	public void setUsingKm(double usingKm) {
		this.usingKm = usingKm;
	}

	public void setCloseDoorDistance(double closeDoorDistance) {
		this.closeDoorDistance = closeDoorDistance;
	}

	public void setOrderDurationMinute(double orderDurationMinute) {
		this.orderDurationMinute = orderDurationMinute;
	}

	public void setSpeed(String speed) {
		this.speed = speed;
	}

	/**
	 * Stores the caller's list reference as it is, so later changes the caller makes to that list
	 * show up here and in the next writeToParcel.
	 */
	public void setOrdersDetailsList(List<OrdersDetailsListBean> ordersDetailsList) {
		this.ordersDetailsList = ordersDetailsList;
	}

	public double getOrderDurationMinute() {
		return orderDurationMinute;
	}

	public void setRefundOrderDay(int refundOrderDay) {
		this.refundOrderDay = refundOrderDay;
	}

	public void setRefundOrderFee(double refundOrderFee) {
		this.refundOrderFee = refundOrderFee;
	}

	/**
	 * Lists every outer field except refundOrderDay and refundOrderFee. String fields are wrapped
	 * in single quotes and the detail list is rendered through each element's toString.
	 */
	@Override
	public String toString() {
		return "GetCurrentOrdersResponse{" +
				"accState='" + accState + '\'' +
				", returnCarDistance=" + returnCarDistance +
				", soc=" + soc +
				", carId='" + carId + '\'' +
				", latitude=" + latitude +
				", timeRemaining=" + timeRemaining +
				", orderDurationHour=" + orderDurationHour +
				", ordersNo='" + ordersNo + '\'' +
				", dotName='" + dotName + '\'' +
				", currentFee=" + currentFee +
				", longitude=" + longitude +
				", dotAddress='" + dotAddress + '\'' +
				", dotLat=" + dotLat +
				", isLongRentOrder=" + isLongRentOrder +
				", km=" + km +
				", canRenew=" + canRenew +
				", levelName='" + levelName + '\'' +
				", dotLng=" + dotLng +
				", openDoorDistance=" + openDoorDistance +
				", plateNumber='" + plateNumber + '\'' +
				", vehicleModelName='" + vehicleModelName + '\'' +
				", blueToothName='" + blueToothName + '\'' +
				", dotId='" + dotId + '\'' +
				", ordersId='" + ordersId + '\'' +
				", ordersTime='" + ordersTime + '\'' +
				", carImg='" + carImg + '\'' +
				", orderDurationDay=" + orderDurationDay +
				", usingKm=" + usingKm +
				", closeDoorDistance=" + closeDoorDistance +
				", orderDurationMinute=" + orderDurationMinute +
				", speed='" + speed + '\'' +
				", ordersDetailsList=" + ordersDetailsList +
				'}';
	}

	/**
	 * One record in the order's detail list. It is Parcelable so the outer writeTypedList and
	 * createTypedArrayList can carry it, but its Parcel form holds only the strings and numbers;
	 * accountTradeRecord, the three time beans, strategyBase and ordersFeeItemList are neither
	 * read nor written.
	 */
	public static class OrdersDetailsListBean implements Parcelable{

		/**
		 * Typed as Object, so any value may be stored and the class does not inspect it; it is
		 * also outside the Parcel layout.
		 */
		private Object accountTradeRecord;
		/**
		 * beginTime, createTime and endTime keep broken-down time values next to the string forms
		 * beginTimeStr and endTimeStr; the class does not derive either form from the other.
		 */
		private BeginTimeBean beginTime;
		private String beginTimeStr;
		private CreateTimeBean createTime;
		private double endMileage;
		private EndTimeBean endTime;
		private String endTimeStr;
		private String id;
		private String isOver;
		private String isPaid;
		private String isPrePay;
		private String isRunning;
		private String isTimeout;
		/**
		 * isValid is an int while isOver, isPaid, isPrePay, isRunning and isTimeout are strings,
		 * so the flags cannot be compared or parcelled the same way; the Parcel code uses
		 * readInt/writeInt for this one only.
		 */
		private int isValid;
		private String nextOrders;
		private String ordersDetailNo;
		private String ordersId;
		private String ordersNo;
		private String preOrders;
		private double refundActualAmount;
		private double refundVirtualAmount;
		private double startMileage;
		private String strategyId;
		private String strategyTitle;
		private String timeoutRemark;
		private String timeoutStrategyid;
		private double totalFee;
		private String tradeRecordId;
		private String typeId;
		private String typeName;
		private String useTimeStr;
		private StrategyBaseBean strategyBase;
		/**
		 * Fee items for this detail record. Since they are not parcelled, the list is null on a
		 * copy built by createFromParcel.
		 */
		private List<OrdersFeeItemListBean> ordersFeeItemList;

		// Only the scalar fields are parcelled; nested objects and lists are not.
		protected OrdersDetailsListBean(Parcel in) {
			// The read order here must match writeToParcel below field for field; the outer list
			// depends on it too, because createTypedArrayList calls this constructor once per
			// element.
			beginTimeStr = in.readString();
			endMileage = in.readDouble();
			endTimeStr = in.readString();
			id = in.readString();
			isOver = in.readString();
			isPaid = in.readString();
			isPrePay = in.readString();
			isRunning = in.readString();
			isTimeout = in.readString();
			// The only int read in this constructor; it sits between the isTimeout and nextOrders
			// strings in the wire layout.
			isValid = in.readInt();
			nextOrders = in.readString();
			ordersDetailNo = in.readString();
			ordersId = in.readString();
			ordersNo = in.readString();
			preOrders = in.readString();
			refundActualAmount = in.readDouble();
			refundVirtualAmount = in.readDouble();
			startMileage = in.readDouble();
			strategyId = in.readString();
			strategyTitle = in.readString();
			timeoutRemark = in.readString();
			timeoutStrategyid = in.readString();
			totalFee = in.readDouble();
			tradeRecordId = in.readString();
			typeId = in.readString();
			typeName = in.readString();
			useTimeStr = in.readString();
		}

		/**
		 * Writes the 27 scalar fields in the constructor's read order. Any field added to the
		 * Parcel form must be added at the same position in both methods.
		 */
		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(beginTimeStr);
			dest.writeDouble(endMileage);
			dest.writeString(endTimeStr);
			dest.writeString(id);
			dest.writeString(isOver);
			dest.writeString(isPaid);
			dest.writeString(isPrePay);
			dest.writeString(isRunning);
			dest.writeString(isTimeout);
			dest.writeInt(isValid);
			dest.writeString(nextOrders);
			dest.writeString(ordersDetailNo);
			dest.writeString(ordersId);
			dest.writeString(ordersNo);
			dest.writeString(preOrders);
			dest.writeDouble(refundActualAmount);
			dest.writeDouble(refundVirtualAmount);
			dest.writeDouble(startMileage);
			dest.writeString(strategyId);
			dest.writeString(strategyTitle);
			dest.writeString(timeoutRemark);
			dest.writeString(timeoutStrategyid);
			dest.writeDouble(totalFee);
			dest.writeString(tradeRecordId);
			dest.writeString(typeId);
			dest.writeString(typeName);
			// useTimeStr is the final value written; after it the outer writeTypedList moves on to
			// the next element.
			dest.writeString(useTimeStr);
		}

		/**
		 * Returns 0 because no file descriptors or other special objects are written.
		 */
		@Override
		public int describeContents() {
			return 0;
		}

        /**
         * Used by the outer class's createTypedArrayList to rebuild each element, so it must stay
         * public and static under this name.
         */
        public static final Creator<OrdersDetailsListBean> CREATOR = new Creator<OrdersDetailsListBean>() {
            @Override
            public OrdersDetailsListBean createFromParcel(Parcel in) {
                return new OrdersDetailsListBean(in);
            }

            @Override
            public OrdersDetailsListBean[] newArray(int size) {
                return new OrdersDetailsListBean[size];
            }
        };

        public double getRefundActualAmount() {
			return refundActualAmount;
		}

		public double getRefundVirtualAmount() {
			return refundVirtualAmount;
		}

		/**
		 * Returns whatever object was set; because the field is typed Object, callers must check
		 * its runtime type before casting.
		 */
		public Object getAccountTradeRecord() {
			return accountTradeRecord;
		}

		public BeginTimeBean getBeginTime() {
			return beginTime;
		}

		public String getBeginTimeStr() {
			return beginTimeStr;
		}

		public CreateTimeBean getCreateTime() {
			return createTime;
		}

		public double getEndMileage() {
			return endMileage;
		}

		public EndTimeBean getEndTime() {
			return endTime;
		}

		public String getEndTimeStr() {
			return endTimeStr;
		}

		public String getId() {
			return id;
		}

		public String getIsOver() {
			return isOver;
		}

		public String getIsPaid() {
			return isPaid;
		}

		public String getIsPrePay() {
			return isPrePay;
		}

		public String getIsRunning() {
			return isRunning;
		}

		public String getIsTimeout() {
			return isTimeout;
		}

		public int getIsValid() {
			return isValid;
		}

		public String getNextOrders() {
			return nextOrders;
		}

		public String getOrdersDetailNo() {
			return ordersDetailNo;
		}

		public String getOrdersId() {
			return ordersId;
		}

		public String getOrdersNo() {
			return ordersNo;
		}

		public String getPreOrders() {
			return preOrders;
		}

		public double getStartMileage() {
			return startMileage;
		}

		public String getStrategyId() {
			return strategyId;
		}

		public String getStrategyTitle() {
			return strategyTitle;
		}

		public String getTimeoutRemark() {
			return timeoutRemark;
		}

		public String getTimeoutStrategyid() {
			return timeoutStrategyid;
		}

		public double getTotalFee() {
			return totalFee;
		}

		public String getTradeRecordId() {
			return tradeRecordId;
		}

		public String getTypeId() {
			return typeId;
		}

		public String getTypeName() {
			return typeName;
		}

		public String getUseTimeStr() {
			return useTimeStr;
		}

		/**
		 * Set only through setStrategyBase; it is not parcelled, so it is null after a Parcel
		 * round trip.
		 */
		public StrategyBaseBean getStrategyBase() {
			return strategyBase;
		}

		/**
		 * Returns the live list reference, or null when it was never set or when this instance
		 * came from a Parcel.
		 */
		public List<OrdersFeeItemListBean> getOrdersFeeItemList() {
			return ordersFeeItemList;
		}

		/**
		 * Accepts any object, null included; the value appears in toString through its own
		 * toString.
		 */
		public void setAccountTradeRecord(Object accountTradeRecord) {
			this.accountTradeRecord = accountTradeRecord;
		}

		public void setBeginTime(BeginTimeBean beginTime) {
			this.beginTime = beginTime;
		}

		public void setBeginTimeStr(String beginTimeStr) {
			this.beginTimeStr = beginTimeStr;
		}

		public void setCreateTime(CreateTimeBean createTime) {
			this.createTime = createTime;
		}

		public void setEndMileage(double endMileage) {
			this.endMileage = endMileage;
		}

		public void setEndTime(EndTimeBean endTime) {
			this.endTime = endTime;
		}

		public void setEndTimeStr(String endTimeStr) {
			this.endTimeStr = endTimeStr;
		}

		public void setId(String id) {
			this.id = id;
		}

		public void setIsOver(String isOver) {
			this.isOver = isOver;
		}

		public void setIsPaid(String isPaid) {
			this.isPaid = isPaid;
		}

		public void setIsPrePay(String isPrePay) {
			this.isPrePay = isPrePay;
		}

		public void setIsRunning(String isRunning) {
			this.isRunning = isRunning;
		}

		public void setIsTimeout(String isTimeout) {
			this.isTimeout = isTimeout;
		}

		public void setIsValid(int isValid) {
			this.isValid = isValid;
		}

		public void setNextOrders(String nextOrders) {
			this.nextOrders = nextOrders;
		}

		public void setOrdersDetailNo(String ordersDetailNo) {
			this.ordersDetailNo = ordersDetailNo;
		}

		public void setOrdersId(String ordersId) {
			this.ordersId = ordersId;
		}

		public void setOrdersNo(String ordersNo) {
			this.ordersNo = ordersNo;
		}

		public void setPreOrders(String preOrders) {
			this.preOrders = preOrders;
		}

		public void setRefundActualAmount(double refundActualAmount) {
			this.refundActualAmount = refundActualAmount;
		}

		public void setRefundVirtualAmount(double refundVirtualAmount) {
			this.refundVirtualAmount = refundVirtualAmount;
		}

		public void setStartMileage(double startMileage) {
			this.startMileage = startMileage;
		}

		public void setStrategyId(String strategyId) {
			this.strategyId = strategyId;
		}

		public void setStrategyTitle(String strategyTitle) {
			this.strategyTitle = strategyTitle;
		}

		public void setTimeoutRemark(String timeoutRemark) {
			this.timeoutRemark = timeoutRemark;
		}

		public void setTimeoutStrategyid(String timeoutStrategyid) {
			this.timeoutStrategyid = timeoutStrategyid;
		}

		public void setTotalFee(double totalFee) {
			this.totalFee = totalFee;
		}

		public void setTradeRecordId(String tradeRecordId) {
			this.tradeRecordId = tradeRecordId;
		}

		public void setTypeId(String typeId) {
			this.typeId = typeId;
		}

		public void setTypeName(String typeName) {
			this.typeName = typeName;
		}

		public void setUseTimeStr(String useTimeStr) {
			this.useTimeStr = useTimeStr;
		}

		public void setStrategyBase(StrategyBaseBean strategyBase) {
			this.strategyBase = strategyBase;
		}

		public void setOrdersFeeItemList(List<OrdersFeeItemListBean> ordersFeeItemList) {
			this.ordersFeeItemList = ordersFeeItemList;
		}

		/**
		 * Prints every field, including the nested beans, which are not parcelled. BeginTimeBean,
		 * CreateTimeBean and EndTimeBean do not override toString, so they print as class name and
		 * hash, and strategyBase is printed between single quotes like a string.
		 */
		@Override
		public String toString() {
			return "OrdersDetailsListBean{" +
					"accountTradeRecord=" + accountTradeRecord +
					", beginTime=" + beginTime +
					", beginTimeStr='" + beginTimeStr + '\'' +
					", createTime=" + createTime +
					", endMileage=" + endMileage +
					", endTime=" + endTime +
					", endTimeStr='" + endTimeStr + '\'' +
					", id='" + id + '\'' +
					", isOver='" + isOver + '\'' +
					", isPaid='" + isPaid + '\'' +
					", isPrePay='" + isPrePay + '\'' +
					", isRunning='" + isRunning + '\'' +
					", isTimeout='" + isTimeout + '\'' +
					", isValid=" + isValid +
					", nextOrders='" + nextOrders + '\'' +
					", ordersDetailNo='" + ordersDetailNo + '\'' +
					", ordersId='" + ordersId + '\'' +
					", ordersNo='" + ordersNo + '\'' +
					", preOrders='" + preOrders + '\'' +
					", refundActualAmount=" + refundActualAmount +
					", refundVirtualAmount=" + refundVirtualAmount +
					", startMileage=" + startMileage +
					", strategyId='" + strategyId + '\'' +
					", strategyTitle='" + strategyTitle + '\'' +
					", timeoutRemark='" + timeoutRemark + '\'' +
					", timeoutStrategyid='" + timeoutStrategyid + '\'' +
					", totalFee=" + totalFee +
					", tradeRecordId='" + tradeRecordId + '\'' +
					", typeId='" + typeId + '\'' +
					", typeName='" + typeName + '\'' +
					", useTimeStr='" + useTimeStr + '\'' +
					", strategyBase='" + strategyBase + '\'' +
					", ordersFeeItemList=" + ordersFeeItemList +
					'}';
		}

		/**
		 * Plain holder of time parts (year, month, day, hours, minutes, seconds) and a separate
		 * long time. No method computes one form from the other, so they agree only if whoever
		 * sets them keeps them consistent.
		 */
		public static class BeginTimeBean {

			private int day;
			private int hours;
			private int minutes;
			private int month;
			private int seconds;
			/**
			 * The only long here; kept apart from the int parts and never checked against them.
			 */
			private long time;
			private int year;

			public int getDay() {
				return day;
			}

			public int getHours() {
				return hours;
			}

			public int getMinutes() {
				return minutes;
			}

			public int getMonth() {
				return month;
			}

			public int getSeconds() {
				return seconds;
			}

			public long getTime() {
				return time;
			}

			public int getYear() {
				return year;
			}

			public void setDay(int day) {
				this.day = day;
			}

			public void setHours(int hours) {
				this.hours = hours;
			}

			public void setMinutes(int minutes) {
				this.minutes = minutes;
			}

			public void setMonth(int month) {
				this.month = month;
			}

			public void setSeconds(int seconds) {
				this.seconds = seconds;
			}

			public void setTime(long time) {
				this.time = time;
			}

			public void setYear(int year) {
				this.year = year;
			}
		}

		/**
		 * Same layout as BeginTimeBean and kept as a separate class; it has no Parcelable support,
		 * which fits its field being left out of the detail record's Parcel form.
		 */
		public static class CreateTimeBean {

			private int day;
			private int hours;
			private int minutes;
			private int month;
			private int seconds;
			private long time;
			private int year;

			public int getDay() {
				return day;
			}

			public int getHours() {
				return hours;
			}

			public int getMinutes() {
				return minutes;
			}

			public int getMonth() {
				return month;
			}

			public int getSeconds() {
				return seconds;
			}

			public long getTime() {
				return time;
			}

			public int getYear() {
				return year;
			}

			public void setDay(int day) {
				this.day = day;
			}

			public void setHours(int hours) {
				this.hours = hours;
			}

			public void setMinutes(int minutes) {
				this.minutes = minutes;
			}

			public void setMonth(int month) {
				this.month = month;
			}

			public void setSeconds(int seconds) {
				this.seconds = seconds;
			}

			public void setTime(long time) {
				this.time = time;
			}

			public void setYear(int year) {
				this.year = year;
			}
		}

		/**
		 * Same time-part layout as the other time beans, with default constructor and plain
		 * getters and setters; nothing validates ranges such as month or hours.
		 */
		public static class EndTimeBean {

			private int day;
			private int hours;
			private int minutes;
			private int month;
			private int seconds;
			private long time;
			private int year;

			public int getDay() {
				return day;
			}

			public int getHours() {
				return hours;
			}

			public int getMinutes() {
				return minutes;
			}

			public int getMonth() {
				return month;
			}

			public int getSeconds() {
				return seconds;
			}

			public long getTime() {
				return time;
			}

			public int getYear() {
				return year;
			}

			public void setDay(int day) {
				this.day = day;
			}

			public void setHours(int hours) {
				this.hours = hours;
			}

			public void setMinutes(int minutes) {
				this.minutes = minutes;
			}

			public void setMonth(int month) {
				this.month = month;
			}

			public void setSeconds(int seconds) {
				this.seconds = seconds;
			}

			public void setTime(long time) {
				this.time = time;
			}

			public void setYear(int year) {
				this.year = year;
			}

		}

		/**
		 * One fee line of a detail record. Not Parcelable, and held in a list that
		 * OrdersDetailsListBean does not parcel, so it exists only in objects filled in-process.
		 */
		public static class OrdersFeeItemListBean {

			private String bizId;
			private String calculate;
			private String feeName;
			private double feePrice;
			private String id;
			/**
			 * isFinish, isPaid and isValid are ints here, whereas the detail record stores isPaid
			 * as a string; values of the two fields cannot be compared directly without
			 * conversion.
			 */
			private int isFinish;
			private int isPaid;
			private int isValid;
			private double keyValue;
			private String orderDetailId;
			private String orderId;
			private int payType;
			private String token;
			/**
			 * Nested time value for this fee item; printed by toString through TsBean's own
			 * toString, which is not overridden.
			 */
			private TsBean ts;
			private int type;

			public String getBizId() {
				return bizId;
			}

			public String getCalculate() {
				return calculate;
			}

			public String getFeeName() {
				return feeName;
			}

			public double getFeePrice() {
				return feePrice;
			}

			public String getId() {
				return id;
			}

			public int getIsFinish() {
				return isFinish;
			}

			public int getIsPaid() {
				return isPaid;
			}

			public int getIsValid() {
				return isValid;
			}

			public double getKeyValue() {
				return keyValue;
			}

			public String getOrderDetailId() {
				return orderDetailId;
			}

			public String getOrderId() {
				return orderId;
			}

			public int getPayType() {
				return payType;
			}

			public String getToken() {
				return token;
			}

			public TsBean getTs() {
				return ts;
			}

			public int getType() {
				return type;
			}

			public void setBizId(String bizId) {
				this.bizId = bizId;
			}

			public void setCalculate(String calculate) {
				this.calculate = calculate;
			}

			public void setFeeName(String feeName) {
				this.feeName = feeName;
			}

			public void setFeePrice(double feePrice) {
				this.feePrice = feePrice;
			}

			public void setId(String id) {
				this.id = id;
			}

			public void setIsFinish(int isFinish) {
				this.isFinish = isFinish;
			}

			public void setIsPaid(int isPaid) {
				this.isPaid = isPaid;
			}

			public void setIsValid(int isValid) {
				this.isValid = isValid;
			}

			public void setKeyValue(double keyValue) {
				this.keyValue = keyValue;
			}

			public void setOrderDetailId(String orderDetailId) {
				this.orderDetailId = orderDetailId;
			}

			public void setOrderId(String orderId) {
				this.orderId = orderId;
			}

			public void setPayType(int payType) {
				this.payType = payType;
			}

			public void setToken(String token) {
				this.token = token;
			}

			public void setTs(TsBean ts) {
				this.ts = ts;
			}

			public void setType(int type) {
				this.type = type;
			}

			/**
			 * Renders all fifteen fields, the token string among them, with strings in single
			 * quotes; ts appears as its default object form.
			 */
			@Override
			public String toString() {
				return "OrdersFeeItemListBean{" +
						"bizId='" + bizId + '\'' +
						", calculate='" + calculate + '\'' +
						", feeName='" + feeName + '\'' +
						", feePrice=" + feePrice +
						", id='" + id + '\'' +
						", isFinish=" + isFinish +
						", isPaid=" + isPaid +
						", isValid=" + isValid +
						", keyValue=" + keyValue +
						", orderDetailId='" + orderDetailId + '\'' +
						", orderId='" + orderId + '\'' +
						", payType=" + payType +
						", token='" + token + '\'' +
						", ts=" + ts +
						", type=" + type +
						'}';
			}

			/**
			 * Time parts plus a long time, in the same shape as the other time beans, nested
			 * inside the fee item; getters and setters do no conversion or range checks.
			 */
			public static class TsBean {

				private int day;
				private int hours;
				private int minutes;
				private int month;
				private int seconds;
				private long time;
				private int year;

				public int getDay() {
					return day;
				}

				public int getHours() {
					return hours;
				}

				public int getMinutes() {
					return minutes;
				}

				public int getMonth() {
					return month;
				}

				public int getSeconds() {
					return seconds;
				}

				public long getTime() {
					return time;
				}

				public int getYear() {
					return year;
				}

				public void setDay(int day) {
					this.day = day;
				}

				public void setHours(int hours) {
					this.hours = hours;
				}

				public void setMinutes(int minutes) {
					this.minutes = minutes;
				}

				public void setMonth(int month) {
					this.month = month;
				}

				public void setSeconds(int seconds) {
					this.seconds = seconds;
				}

				public void setTime(long time) {
					this.time = time;
				}

				public void setYear(int year) {
					this.year = year;
				}
			}
		}
	}
}
