/*
 * A value holder for one token string, with equality, hashing and text output based on that string
 * alone.
 */
package settings;

import java.util.Arrays;

import common.ObjectUtils;

public final class AuthToken {
    public String token;

    public AuthToken(String token) {
      this.token = token;
    }

    @Override
    public boolean equals(Object obj) {
      // A null argument fails the instanceof test and returns false.
      if (!(obj instanceof AuthToken)) {
        return false;
      }
      AuthToken other = (AuthToken) obj;
      return ObjectUtils.equal(token, other.token);
    }

    @Override
    public int hashCode() {
      // Hashes a one-element array, so the hash matches equals, which also compares only token.
      return Arrays.hashCode(new Object[]{token});
    }

    @Override
    public String toString() {
      ObjectUtils.ToStringHelper helper = new ObjectUtils.ToStringHelper(this);
      helper.add("token", token);
      return helper.toString();
    }
  }
