/*
 * The stand-in rental server's state, kept in memory and seeded from stubs/data/rental-seed.json: the company and
 * its cities, dots, cars and their prices, stations and piles, coupons, ads, the app version; and what requests add:
 * users, their tokens and SMS codes, orders, uploaded photos. It also draws the pictures the image host answers: an
 * uploaded photo as it was sent, a picture path named in the seed (ads, car models, certificates) as a plain
 * solid-colour PNG, one colour a path.
 */
package com.rennedex.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

public class RentalState {

    public final JsonObject seed;
    /** Users by phone number; each a JSON object the endpoints read and change. */
    public final Map<String, JsonObject> users = new HashMap<>();
    /** Phone numbers by the token handed out at log-in. */
    public final Map<String, String> tokens = new HashMap<>();
    /** The last SMS code sent to each phone number: what the user reads on the phone. */
    public final Map<String, String> smsCodes = new HashMap<>();
    public final List<JsonObject> orders = new ArrayList<>();
    /** Uploaded photos (avatars, certificate photos) by the path the server gave them. */
    public final Map<String, byte[]> files = new HashMap<>();
    /** The image host's address (a path of it follows), known once the server listens. */
    public String imageUrl = "";
    private int nextId = 1000;
    private static final int PICTURE_WIDTH = 360, PICTURE_HEIGHT = 160;

    public RentalState(JsonObject seed) {
        this.seed = seed;
    }

    public static RentalState seeded() {
        try (Reader reader = new InputStreamReader(RentalState.class.getResourceAsStream("/rental-seed.json"),
                StandardCharsets.UTF_8)) {
            return new RentalState(new JsonParser().parse(reader).getAsJsonObject());
        } catch (Exception e) {
            throw new IllegalStateException("rental-seed.json can't be read", e);
        }
    }

    public JsonArray list(String name) {
        JsonElement e = seed.get(name);
        return e == null ? new JsonArray() : e.getAsJsonArray();
    }

    /** The user whose token the request carries; an unknown token answers -1, as the real server does. */
    public JsonObject user(RentalServer.Request request) {
        String phone = tokens.get(request.str("token"));
        if (phone == null) {
            throw new RentalServer.Fail(-1, "登录失效");
        }
        return users.get(phone);
    }

    /** The phone number of the user whose token the request carries; an unknown token answers -1. */
    public String phone(RentalServer.Request request) {
        user(request);
        return tokens.get(request.str("token"));
    }

    public JsonObject dot(String id) {
        for (JsonElement e : list("dots")) {
            if (e.getAsJsonObject().get("branchId").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new RentalServer.Fail(1, "网点不存在");
    }

    /** A car by its id or by its plate number (what a scanned code may carry); null if none. */
    public JsonObject car(String code) {
        for (JsonElement e : list("cars")) {
            JsonObject car = e.getAsJsonObject();
            if (car.get("carId").getAsString().equals(code) || car.get("plateNo").getAsString().equals(code)) {
                return car;
            }
        }
        return null;
    }

    /** The picture at a path of the image host: an uploaded photo, a placeholder for a seeded path, else null. */
    public byte[] picture(String path) {
        if (files.containsKey(path)) {
            return files.get(path);
        }
        if (!seed.toString().contains('"' + path + '"') || !path.matches(".+\\.(png|jpg)")) {
            return null;
        }
        return placeholder(path);
    }

    /** A plain solid-colour PNG, one colour a path. */
    public byte[] placeholder(String path) {
        BufferedImage image = new BufferedImage(PICTURE_WIDTH, PICTURE_HEIGHT, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor((path.hashCode() & 0xff) / 256f, 0.5f, 0.85f));
        g.fillRect(0, 0, PICTURE_WIDTH, PICTURE_HEIGHT);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return png.toByteArray();
    }

    public String newToken(String phone) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, phone);
        return token;
    }

    public String nextId(String prefix) {
        return prefix + (nextId++);
    }
}
