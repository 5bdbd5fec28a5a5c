/*
 * Describes a server message whose payload pairs a pet object with an int status.
 */
package selraLia;

public class PetResponse extends talroTra.ServerMessage<PetResponse.Data> {

    public static class Data {

        @torleLia.FieldAlias("")
        public selraLia_2.TeldeNix_2 pet;

        @torleLia.FieldAlias("")
        public int status;
    }
}
