package confirmation;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * One widget of an operation's confirmation content, of the kind its "type" names (the names are
 * this build's: nothing in the first commit spells them).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type")
@JsonSubTypes({
        @JsonSubTypes.Type(name = "divider", value = DividerItem.class),
        @JsonSubTypes.Type(name = "field", value = SelectedProduct.class),
        @JsonSubTypes.Type(name = "info", value = ClientsListResponse.class),
        @JsonSubTypes.Type(name = "list", value = ListItem.class),
        @JsonSubTypes.Type(name = "operationField", value = OperationFieldItem.class)
})
public abstract class WidgetItem {
}
