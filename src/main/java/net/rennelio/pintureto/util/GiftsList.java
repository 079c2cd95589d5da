/*
 * Immutable holder for one sendable gift. GiftsTest's send payload carries the same five fields as
 * type||image||name||amount||code, with a drawable id as the image and a Constants code as the
 * type.
 */
package net.rennelio.pintureto.util;

/**
 * One gift that can be sent: its type, name, amount (price, and coins given for an item), image
 * and code.
 */
public class GiftsList {

    private final int type;
    private final String name;
    private final int amount;
    private final int image;
    private final String code;

    public GiftsList(int type, String name, int amount, int image, String code) {
        this.type = type;
        this.name = name;
        this.amount = amount;
        this.image = image;
        this.code = code;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public int getAmount() {
        return amount;
    }

    public int getImage() {
        return image;
    }

    public String getCode() {
        return code;
    }
}
