/*
 * Gson data holder for a click: package name, click id and version name, serialized under JSON
 * keys equal to the field names.
 */
package app.report;

import com.google.gson.annotations.SerializedName;

public final class ClickRecord {

    	@SerializedName("packageName")
	private String packageName;

    	@SerializedName("clickId")
	private String clickId;

    	/**
    	 * Has a setter but no getter; Gson reads fields directly, so the value is still
    	 * serialized.
    	 */
    	@SerializedName("versionName")
	private String versionName; 

	public final String getPackageName() {
		return this.packageName;
	}

	public final void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public final String getClickId() {
		return this.clickId;
	}

	public final void setClickId(String clickId) {
		this.clickId = clickId;
	}

	public final void setVersionName(String versionName) {
		this.versionName = versionName;
	}

}
