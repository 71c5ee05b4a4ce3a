/*
 * Stand-in rental server: what the start and the home screen ask (company and city codes, version, ads).
 */
package com.rennedex.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

class HomeEndpoints {

    static void register(RentalServer server) {
        RentalState state = server.state;
        server.on("sys/queryCompanyCityCode", request -> {
            JsonObject company = state.seed.getAsJsonObject("company");
            if (company == null) {
                return new JsonArray();
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("defaultCompany", company.get("companyCode").getAsString());
            JsonArray list = new JsonArray();
            state.list("cities").forEach(list::add);
            answer.add("list", list);
            return Collections.singletonList(answer);
        });
        // The newest version, with where to download it, when it is newer than the asking app's; else nothing.
        server.on("sys/manualCheck", request -> {
            String version = request.str("version");
            if (version.isEmpty()) {
                throw new RentalServer.Fail(1, "版本号不能为空");
            }
            JsonObject newest = state.seed.getAsJsonObject("version");
            if (newest == null || compareVersions(newest.get("version").getAsString(), version) <= 0) {
                return new JsonArray();
            }
            JsonObject answer = newest.deepCopy();
            answer.addProperty("url", server.baseUrl() + "sys/downloadApk");
            return Collections.singletonList(answer);
        });
        // The newest version's package: an archive whose one entry names the version.
        server.on("sys/downloadApk", request -> {
            JsonObject newest = state.seed.getAsJsonObject("version");
            if (newest == null) {
                throw new RentalServer.Fail(404, "没有可下载的版本");
            }
            return apk(newest.get("version").getAsString());
        });
        // The company's shown ads of one type, in rank order.
        server.on("marketing/searchADList", request -> {
            String code = request.str("code");
            if (code.isEmpty()) {
                throw new RentalServer.Fail(1, "公司编码不能为空");
            }
            int type = request.integer("type", -1);
            List<JsonObject> ads = new ArrayList<>();
            for (JsonElement e : state.list("ads")) {
                JsonObject ad = e.getAsJsonObject();
                if (code.equals(ad.get("code").getAsString()) && ad.get("type").getAsInt() == type
                        && ad.get("state").getAsInt() == 1) {
                    ads.add(ad);
                }
            }
            ads.sort(Comparator.comparingInt(ad -> ad.get("rankIndex").getAsInt()));
            return ads;
        });
    }

    /** Compares dotted version numbers part by part: 1.10 is newer than 1.9. */
    static int compareVersions(String a, String b) {
        String[] pa = a.split("\\."), pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            int x = i < pa.length ? parse(pa[i]) : 0, y = i < pb.length ? parse(pb[i]) : 0;
            if (x != y) {
                return Integer.compare(x, y);
            }
        }
        return 0;
    }

    private static int parse(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            throw new RentalServer.Fail(1, "版本号格式错误");
        }
    }

    /**
     * The bytes form a ZIP archive with one entry, named version, that holds only the version
     * text. This archive has no AndroidManifest.xml and no compiled code, so unlike a real APK it
     * cannot be installed on Android.
     */
    private static byte[] apk(String version) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("version"));
            zip.write(version.getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }
}
