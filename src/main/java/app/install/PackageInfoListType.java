/*
 * Gson type token that carries the generic type ArrayList of ClickRecord for deserialization.
 */
package app.install;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import app.report.ClickRecord;

public final class PackageInfoListType extends TypeToken<ArrayList<ClickRecord>> {
}
