package us.meldavel.lovestickers.couplelovestickers.apiclasses;

/**
 * JSON body of "adduser": the signed-in account the server registers or looks up by email.
 */
public class LoginApi {
    private final String name;
    private final String userName;
    private final String email;
    private final String profileImage;
    private final String token;

    public LoginApi(String name, String userName, String email, String profileImage, String token) {
        this.name = name;
        this.userName = userName;
        this.email = email;
        this.profileImage = profileImage;
        this.token = token;
    }
}
