/*
 * Immutable login details: ColsSoccerChromatic returns the identifier, LastPanningGateways the
 * email, AloneWeightDictionaries the name and SdItalianRemoving the auth token. Each is returned
 * exactly as given to the constructor, null included.
 */
package LanviNix.MmAmpereUnexpected;

/**
 * Who logs in: identifier, email, name and the user's auth token.
 */
public class LanviNix_2 {

    private final String identifier;
    private final String email;
    private final String name;
    private final String authToken;

    public LanviNix_2(String identifier, String email, String name, String authToken) {
        this.identifier = identifier;
        this.email = email;
        this.name = name;
        this.authToken = authToken;
    }

    public String ColsSoccerChromatic() {
        return identifier;
    }

    public String LastPanningGateways() {
        return email;
    }

    public String AloneWeightDictionaries() {
        return name;
    }

    public String SdItalianRemoving() {
        return authToken;
    }
}
