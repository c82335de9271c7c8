/*
 * Parcelable holder for one state name, so that a list of states can be put into an Intent.
 * writeToParcel writes the single string, and the Parcel constructor reads it back through
 * CREATOR. Those two methods must keep the same fields in the same order.
 */
package com.welnezo.android.Registration;

import android.os.Parcel;
import android.os.Parcelable;

class State1 implements Parcelable{
	private String State_Name;
	public String getState_Name() {
		return State_Name;
	}
	public void setState_Name(String state_Name) {
		State_Name = state_Name;
	}
	
	/**
	 * Android uses this CREATOR to rebuild State1 objects and arrays from a Parcel.
	 */
	public static final Creator<State1> CREATOR = new Creator<State1>() {
		@Override
		public State1 createFromParcel(Parcel in) {
			return new State1(in);
		}

		@Override
		public State1[] newArray(int size) {
			return new State1[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(State_Name);
	}

	public State1() {
	}

	protected State1(Parcel in) {
		State_Name = in.readString();
	}
}
