/*
 * Supplies the converter from ReceiptResponse to ReceiptModel: get() assembles a NorneLixMapper
 * from a tree of converters and mappers created anew on each call, so two calls share no converter
 * object. The supplier itself holds no state.
 */
package nornelix.di;

import address.MappingConverter;
import mappers.TextMapper;

import app.mappers.CardConverter;
import app.mappers.CellConverter;
import receiptconverters.ReceiptListConverter;
import app.mappers.NorneLixConverter;
import receiptconverters.NorneLixMapper;
import app.mappers.ResponseConverter;
import app.mappers.ValidatorConverter;

import receiptresponse.ReceiptResponse;

import actionmappers.ActionConverter;
import converter.Converter;
import formatting.AmountConverter;
import iconmappers.IconConverter;
import injectinternal.Factory;
import receiptmappers.ActionMapper;
import receiptmappers.FieldMapper;
import receiptmappers.FieldValueMapper;
import receiptmappers.StatusMapper;
import receiptmodel.ReceiptModel;
import uimappers.UiConverter;

public final class NorneLixSupplier implements Factory<Converter<ReceiptResponse, ReceiptModel>> {

    /**
     * Holder is initialized on its first use, and the JVM initializes a class once, so INSTANCE is
     * created lazily and exactly once.
     */
    public static final class Holder {
        public static final NorneLixSupplier INSTANCE = new NorneLixSupplier();
    }

    /**
     * Nothing is cached here; NorneLixModule wraps this factory in DoubleCheck.provider rather
     * than calling get() directly.
     */
    @Override
    public final Converter<ReceiptResponse, ReceiptModel> get() {
        // Argument order must match NorneLixMapper's constructor. Each nested converter is
        // built fresh and shared with nothing else.
        return new NorneLixMapper(
                new CardConverter(),
                new ReceiptListConverter(
                        new NorneLixConverter(
                                new TextMapper(4),
                                new ValidatorConverter(
                                        new ResponseConverter(0)),
                                new AmountConverter(),
                                new CellConverter())),
                new StatusMapper(0),
                new UiConverter(2),
                new MappingConverter(2),
                new IconConverter(1),
                new ActionMapper(
                        new ActionConverter(
                                1)),
                new FieldMapper(
                        new FieldValueMapper(0)));
    }
}
