/*
 * Holds one looked-up code row: a name, a numeric code, and optionally city, region, suffix, row
 * id and latitude and longitude strings. The fields are package-visible, so the search listeners
 * read code directly. The two-argument constructor sets only name and code, leaving rowId at 0 and
 * the strings null.
 */
package in.zenvilin.location.adress.caller.name;

public class LocationCode {


	String city;
	String name;
	int rowId;
	/**
	 * Stored as an int, so a leading zero cannot be kept; CitySearchClickListener puts a "0" in
	 * front when showing it, so 11 is shown as "011".
	 */
	int code;
	String region;
	String suffix;
	/** Where the number is from, for the search screen's map. */
	String latitude, longitude;

	public LocationCode() {
	}

	public LocationCode(int rowId, String city, String name, int code,
                        String region, String suffix) {
		super();
		this.rowId = rowId;
		this.city = city;
		this.name = name;
		this.code = code;
		this.region = region;
		this.suffix = suffix;
	}

	public LocationCode(String name, int code) {
		super();
		this.name = name;
		this.code = code;
	}

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public void setSuffix(String suffix) {
		this.suffix = suffix;
	}

	public String getSuffix() {
		return suffix;
	}

	public void setRowId(int rowId) {
		this.rowId = rowId;
	}

	public void setRegion(String region) {
		this.region = region;
	}

	public String getRegion() {
		return region;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public int getRowId() {
		return rowId;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCity() {
		return city;
	}

	public String getName() {
		return name;
	}

}
