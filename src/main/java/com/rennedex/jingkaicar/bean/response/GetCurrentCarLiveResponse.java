/*
 * Holds a set of reported readings for one car: position and offset coordinates, altitude,
 * direction, speed, mileage values, signal strength, several int status fields, and a nested
 * TRAVELTIMEBean that splits a time into separate parts. Unlike the Parcelable responses, this is
 * a plain bean. Values enter only through setters, nothing is computed or checked, and toString is
 * the only method that reads every field at once. No constructor is declared, so the implicit
 * no-arg one leaves CARNO, TRAVELTIMESTR and TRAVELTIME null and every number zero.
 */
package com.rennedex.jingkaicar.bean.response;

public class GetCurrentCarLiveResponse {

        private double ALTITUDE;
        /**
         * The IS-prefixed fields and BATTERYSTATE are ints, not booleans, so callers must compare
         * them against numbers. This class defines no constants for the values they may hold.
         */
        private int ISALLOWRETURNCAR;
        private String CARNO;
        private double DBC_CURRENTMILEAGE;
        private double DBC_SOC;
        private double DIRECTION;
        private double GPRSSIGNALSTRENGTH;
        private int ISCANHASDATA;
        private int ISDRIVING;
        private int ISGPSPOSITION;
        private int ISMAINPOWEREXISTS;
        private int ISONLINE;
        private double LATITUDE;
        private double LONGITUDE;
        private double MILEAGE;
        /**
         * OFFSET_LAT and OFFSET_LNG are stored apart from LATITUDE and LONGITUDE. Nothing here
         * derives one pair from the other, so each pair holds only what its setters were given.
         */
        private double OFFSET_LAT;
        private double OFFSET_LNG;
        private double SLEEPMODE;
        private double SPEED;
        /**
         * This stays null until setTRAVELTIME is called. TRAVELTIMESTR is a separate String that
         * is never kept in step with it.
         */
        private TRAVELTIMEBean TRAVELTIME;
        private String TRAVELTIMESTR;
        private int BATTERYSTATE;

        public double getALTITUDE() {
            return ALTITUDE;
        }

        public int getISALLOWRETURNCAR() {
            return ISALLOWRETURNCAR;
        }

        public String getCARNO() {
            return CARNO;
        }

        public double getDBC_CURRENTMILEAGE() {
            return DBC_CURRENTMILEAGE;
        }

        public double getDBC_SOC() {
            return DBC_SOC;
        }

        public double getDIRECTION() {
            return DIRECTION;
        }

        public double getGPRSSIGNALSTRENGTH() {
            return GPRSSIGNALSTRENGTH;
        }

        public int getISCANHASDATA() {
            return ISCANHASDATA;
        }

        public int getISDRIVING() {
            return ISDRIVING;
        }

        public int getISGPSPOSITION() {
            return ISGPSPOSITION;
        }

        public int getISMAINPOWEREXISTS() {
            return ISMAINPOWEREXISTS;
        }

        public int getISONLINE() {
            return ISONLINE;
        }

        public double getLATITUDE() {
            return LATITUDE;
        }

        public double getLONGITUDE() {
            return LONGITUDE;
        }

        public double getMILEAGE() {
            return MILEAGE;
        }

        public double getOFFSET_LAT() {
            return OFFSET_LAT;
        }

        public double getOFFSET_LNG() {
            return OFFSET_LNG;
        }

        public double getSLEEPMODE() {
            return SLEEPMODE;
        }

        public double getSPEED() {
            return SPEED;
        }

        /**
         * Returns the stored TRAVELTIMEBean itself, so calling its setters also changes what this
         * response holds.
         */
        public TRAVELTIMEBean getTRAVELTIME() {
            return TRAVELTIME;
        }

        public String getTRAVELTIMESTR() {
            return TRAVELTIMESTR;
        }

        public int getBATTERYSTATE() {
            return BATTERYSTATE;
        }

        /**
         * Setters assign without validation, so any double, including NaN or a negative value, is
         * stored as given.
         */
        public void setALTITUDE(double ALTITUDE) {
            this.ALTITUDE = ALTITUDE;
        }

        public void setISALLOWRETURNCAR(int ISALLOWRETURNCAR) {
            this.ISALLOWRETURNCAR = ISALLOWRETURNCAR;
        }

        public void setCARNO(String CARNO) {
            this.CARNO = CARNO;
        }

        public void setDBC_CURRENTMILEAGE(double DBC_CURRENTMILEAGE) {
            this.DBC_CURRENTMILEAGE = DBC_CURRENTMILEAGE;
        }

        public void setDBC_SOC(double DBC_SOC) {
            this.DBC_SOC = DBC_SOC;
        }

        public void setDIRECTION(double DIRECTION) {
            this.DIRECTION = DIRECTION;
        }

        public void setGPRSSIGNALSTRENGTH(double GPRSSIGNALSTRENGTH) {
            this.GPRSSIGNALSTRENGTH = GPRSSIGNALSTRENGTH;
        }

        public void setISCANHASDATA(int ISCANHASDATA) {
            this.ISCANHASDATA = ISCANHASDATA;
        }

        public void setISDRIVING(int ISDRIVING) {
            this.ISDRIVING = ISDRIVING;
        }

        public void setISGPSPOSITION(int ISGPSPOSITION) {
            this.ISGPSPOSITION = ISGPSPOSITION;
        }

        public void setISMAINPOWEREXISTS(int ISMAINPOWEREXISTS) {
            this.ISMAINPOWEREXISTS = ISMAINPOWEREXISTS;
        }

        public void setISONLINE(int ISONLINE) {
            this.ISONLINE = ISONLINE;
        }

        public void setLATITUDE(double LATITUDE) {
            this.LATITUDE = LATITUDE;
        }

        public void setLONGITUDE(double LONGITUDE) {
            this.LONGITUDE = LONGITUDE;
        }

        public void setMILEAGE(double MILEAGE) {
            this.MILEAGE = MILEAGE;
        }

        public void setOFFSET_LAT(double OFFSET_LAT) {
            this.OFFSET_LAT = OFFSET_LAT;
        }

        public void setOFFSET_LNG(double OFFSET_LNG) {
            this.OFFSET_LNG = OFFSET_LNG;
        }

        public void setSLEEPMODE(double SLEEPMODE) {
            this.SLEEPMODE = SLEEPMODE;
        }

        public void setSPEED(double SPEED) {
            this.SPEED = SPEED;
        }

        public void setTRAVELTIME(TRAVELTIMEBean TRAVELTIME) {
            this.TRAVELTIME = TRAVELTIME;
        }

        public void setTRAVELTIMESTR(String TRAVELTIMESTR) {
            this.TRAVELTIMESTR = TRAVELTIMESTR;
        }

        public void setBATTERYSTATE(int BATTERYSTATE) {
            this.BATTERYSTATE = BATTERYSTATE;
        }

        @Override
        public String toString() {
            // Strings are wrapped in single quotes, and null fields print as null. TRAVELTIMEBean
            // does not override toString, so TRAVELTIME is appended through the inherited
            // Object.toString and shows a class name and hash, not its parts.
            return "GetCurrentCarLiveResponse{" +
                    "ALTITUDE=" + ALTITUDE +
                    ", ISALLOWRETURNCAR=" + ISALLOWRETURNCAR +
                    ", CARNO='" + CARNO + '\'' +
                    ", DBC_CURRENTMILEAGE=" + DBC_CURRENTMILEAGE +
                    ", DBC_SOC=" + DBC_SOC +
                    ", DIRECTION=" + DIRECTION +
                    ", GPRSSIGNALSTRENGTH=" + GPRSSIGNALSTRENGTH +
                    ", ISCANHASDATA=" + ISCANHASDATA +
                    ", ISDRIVING=" + ISDRIVING +
                    ", ISGPSPOSITION=" + ISGPSPOSITION +
                    ", ISMAINPOWEREXISTS=" + ISMAINPOWEREXISTS +
                    ", ISONLINE=" + ISONLINE +
                    ", LATITUDE=" + LATITUDE +
                    ", LONGITUDE=" + LONGITUDE +
                    ", MILEAGE=" + MILEAGE +
                    ", OFFSET_LAT=" + OFFSET_LAT +
                    ", OFFSET_LNG=" + OFFSET_LNG +
                    ", SLEEPMODE=" + SLEEPMODE +
                    ", SPEED=" + SPEED +
                    ", TRAVELTIME=" + TRAVELTIME +
                    ", TRAVELTIMESTR='" + TRAVELTIMESTR + '\'' +
                    ", BATTERYSTATE=" + BATTERYSTATE +
                    '}';
        }

        /**
         * Because this nested class is static, it can be created without an enclosing
         * GetCurrentCarLiveResponse. It keeps a long time alongside separate int year, month, day,
         * hours, minutes and seconds. Each setter changes only its own field, so nothing checks
         * that the parts agree with time or with each other.
         */
        public static class TRAVELTIMEBean {

            private int day;
            private int hours;
            private int minutes;
            private int month;
            private int seconds;
            /**
             * This is declared long, unlike the six int parts, so it can hold values beyond the
             * int range. Setting it leaves the other parts unchanged.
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
}
