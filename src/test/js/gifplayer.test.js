const test = require('node:test');
const assert = require('node:assert');
const { JSDOM } = require('jsdom');
const script = require('fs').readFileSync(__dirname + '/../../main/resources/com/evtanix/macros/gifplayer/public/js/gifplayer.js', 'utf8');

function player(attributes) {
  const dom = new JSDOM('<span data-macro="gif-player" data-preview="p.jpg" data-gif="a.gif" ' + attributes + '></span>',
    { runScripts: 'outside-only' });
  dom.window.eval(script);
  const img = dom.window.document.querySelector('span > img');
  return (event) => img.dispatchEvent(new dom.window.MouseEvent(event)) && img.outerHTML;
}

test('hover shows the GIF while the pointer is over the preview; click switches', () => {
  const hover = player('data-event="hover" data-css="pk-gifPlayer" data-width="40" data-title="T" data-border="true"');
  assert.match(hover('mouseover'), /src="a.gif"/);
  assert.strictEqual(hover('mouseout'), '<img src="p.jpg" class="pk-gifPlayer" width="40" title="T" alt="T" border="1">');
  const click = player('data-event="click"');
  assert.strictEqual(click('mouseover'), '<img src="p.jpg" border="0">');
  assert.match(click('click'), /src="a.gif"/);
  assert.match(click('click'), /src="p.jpg"/);
});
