/*
 * Stand-in rental server: what the start and the home screen ask (company and city codes, version, ads).
 */
package com.rennedex.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Collections;

class HomeEndpoints {

    static void register(RentalServer server) {
        RentalState state = server.state;
        server.on("sys/queryCompanyCityCode", request -> {
            JsonObject company = state.seed.getAsJsonObject("company");
            if (company == null) {
                return Collections.emptyList();
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("defaultCompany", company.get("companyCode").getAsString());
            JsonArray list = new JsonArray();
            state.list("cities").forEach(list::add);
            answer.add("list", list);
            return Collections.singletonList(answer);
        });
    }
}
